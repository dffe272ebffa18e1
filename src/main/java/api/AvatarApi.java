/*
 * Retrofit GET /avt with caller-chosen query parameters, returning the body as a String through a
 * suspend call.
 */
package api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import retrofit2.Response;

public interface AvatarApi {

    @GET(value = "/avt")
    Object fetchAvatar(@QueryMap Map<String, String> options, Continuation<? super Response<String>> continuation);
}
