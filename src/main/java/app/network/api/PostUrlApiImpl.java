/*
 * Implements PostUrlApi by forwarding each call unchanged to a differently named PresignedUrlApi
 * method. It passes the coroutine continuation through and returns the delegate's result, which is
 * either the Response or the suspension marker.
 */
package app.network.api;

import com.rennovik.app.core.network.models.PostUrlResponse;
import com.rennovik.app.core.network.request.PostUrlRequest;

import kotlin.coroutines.Continuation;

import api.PresignedUrlApi;

import retrofit2.Response;

public final class PostUrlApiImpl implements PostUrlApi {

    public final PresignedUrlApi delegate;

    public PostUrlApiImpl(PresignedUrlApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object postUrl(PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation) {
        return this.delegate.getProfilePostUrl(body, continuation);
    }

    /**
     * The leading argument is passed through in place: id goes to getWarrantyReviewUrl, projectKey
     * to getProjectPostUrl and token to getReportUrl.
     */
    @Override
    public Object postUrlForId(String id, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation) {
        return this.delegate.getWarrantyReviewUrl(id, body, continuation);
    }

    @Override
    public Object postUrlForKey(String projectKey, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation) {
        return this.delegate.getProjectPostUrl(projectKey, body, continuation);
    }

    @Override
    public Object postUrlForToken(String token, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation) {
        return this.delegate.getReportUrl(token, body, continuation);
    }

    @Override
    public Object postUrlAlt(PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation) {
        return this.delegate.getMessagePostUrl(body, continuation);
    }
}
