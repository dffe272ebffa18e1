package api;

import java.util.Map;

import coroutines.Continuation;

import http.GET;
import http.QueryMap;

import retrofit2.Response;

public interface AvatarApi {

    /**
     * All query parameters come from the options map; the body is read as a String.
     */
    @GET(value = "/avt")
    Object fetchAvatar(@QueryMap Map<String, String> options, Continuation<? super Response<String>> continuation);
}
