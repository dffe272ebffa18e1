/*
 * Forwards the two SearchKeywordApi calls to an api.SearchApi delegate. The keyword and the
 * caller's Continuation pass through unchanged, and the delegate's response or suspension marker
 * is returned.
 */
package app.network.api;

import com.rennovik.app.core.network.models.PopularRecommendKeywordInSearchResponse;
import com.rennovik.app.core.network.models.RelatedResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public final class SearchKeywordClient implements SearchKeywordApi {
    public api.SearchApi searchApi;
    public SearchKeywordClient(api.SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    @Override
    public Object getRelatedKeywords(String keyword, Continuation<? super Response<RelatedResponse>> continuation) {
        return searchApi.getSearchRecommendations(keyword, continuation);
    }

    /**
     * Popular keywords come from the delegate's search method, while related keywords come from
     * getSearchRecommendations.
     */
    @Override
    public Object getPopularRecommendKeywords(String keyword, Continuation<? super Response<PopularRecommendKeywordInSearchResponse>> continuation) {
        return searchApi.search(keyword, continuation);
    }

}
