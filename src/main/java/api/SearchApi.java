/*
 * Declares two Retrofit search calls, each a suspend-style method that sends its argument as the
 * query parameter. A null query is dropped from the URL.
 */
package api;

import kotlin.coroutines.Continuation;

import com.rennovik.app.core.network.models.PopularRecommendKeywordInSearchResponse;
import com.rennovik.app.core.network.models.RelatedResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Response;

public interface SearchApi {

  @GET("/api/v2/search/recommend")
  Object getSearchRecommendations(@Query("query") String query, Continuation<? super Response<RelatedResponse>> continuation);

  @GET("/api/v2/search")
  Object search(
    @Query("query") String query,
    Continuation<? super Response<PopularRecommendKeywordInSearchResponse>> continuation
  );
}
