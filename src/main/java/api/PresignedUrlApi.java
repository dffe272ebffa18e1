/*
 * Retrofit suspend POSTs that each send a PostUrlRequest and get back a PostUrlResponse for a
 * warranty review, project post, message, profile or project report.
 */
package api;

import com.rennovik.app.core.network.models.PostUrlResponse;
import com.rennovik.app.core.network.request.PostUrlRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.Response;

public interface PresignedUrlApi {

    /**
     * This one, getProjectPostUrl and getReportUrl put an id in the path; the message and profile
     * variants take only the body.
     */
    @POST("/api/v2/project-warranty-review/{id}/presigned-url")
    Object getWarrantyReviewUrl(
            @Path("id") String id,
            @Body PostUrlRequest request,
            Continuation<? super Response<PostUrlResponse>> continuation
    );

    @POST("/api/v2/projects/{id}/posts/presigned-url")
    Object getProjectPostUrl(
            @Path("id") String id,
            @Body PostUrlRequest request,
            Continuation<? super Response<PostUrlResponse>> continuation
    );

    @POST("/api/v2/message/presigned-url")
    Object getMessagePostUrl(
            @Body PostUrlRequest request,
            Continuation<? super Response<PostUrlResponse>> continuation
    );

    @POST("/api/v2/user/profile/presigned/post-url")
    Object getProfilePostUrl(
            @Body PostUrlRequest request,
            Continuation<? super Response<PostUrlResponse>> continuation
    );

    /**
     * Uses project in the singular, unlike the projects of getProjectPostUrl; each path must match
     * the server exactly.
     */
    @POST("/api/v2/project/{id}/report/presigned-url")
    Object getReportUrl(
            @Path("id") String id,
            @Body PostUrlRequest request,
            Continuation<? super Response<PostUrlResponse>> continuation
    );
}
