package app.network.api;

import com.rennovik.app.core.network.models.PopularRecommendKeywordInSearchResponse;
import com.rennovik.app.core.network.models.RelatedResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface SearchKeywordApi {

    Object fetchRelatedKeywords(
            String keyword,
            Continuation<? super Response<RelatedResponse>> continuation
    );

    /**
     * SearchKeywordClient names this parameter keyword but forwards it unchanged.
     */
    Object fetchPopularSearchKeywords(
            String date,
            Continuation<? super Response<PopularRecommendKeywordInSearchResponse>> continuation
    );
}
