package app.network.api;

import com.rennovik.app.core.network.models.PostUrlResponse;
import com.rennovik.app.core.network.request.PostUrlRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * The variants differ only in the leading identifier: none, an id, a project key or a token;
 * postUrlAlt also takes none.
 */
public interface PostUrlApi {

    Object postUrl(PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation);

    Object postUrlForId(String id, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation);

    Object postUrlForKey(String projectKey, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation);

    Object postUrlForToken(String token, PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation);

    Object postUrlAlt(PostUrlRequest body, Continuation<? super Response<PostUrlResponse>> continuation);
}
