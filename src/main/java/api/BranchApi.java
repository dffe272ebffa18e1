package api;

import com.rennovik.app.core.network.models.BranchResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Response;

public interface BranchApi {
    /**
     * Both values are sent as query parameters, so branchKey is visible in the URL.
     */
    @GET("/v1/url")
    Object resolveBranchUrl(
            @Query("url") String url,
            @Query("branch_key") String branchKey,
            Continuation<? super Response<BranchResponse>> continuation
    );
}
