package api;

import com.rennovik.app.core.network.models.BranchResponse;

import coroutines.Continuation;

import http.GET;
import http.Query;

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
