/*
 * Declares two suspend calls for search keyword suggestions; each takes one nullable String and
 * yields a Retrofit Response wrapping its model.
 */
package app.network.api

import com.rennovik.app.core.network.models.PopularRecommendKeywordInSearchResponse
import com.rennovik.app.core.network.models.RelatedResponse
import retrofit2.Response

interface SearchKeywordApi {

    suspend fun getRelatedKeywords(keyword: String?): Response<RelatedResponse>

    /**
     * SearchKeywordClient names this parameter keyword but forwards it unchanged.
     */
    suspend fun getPopularRecommendKeywords(date: String?): Response<PopularRecommendKeywordInSearchResponse>
}
