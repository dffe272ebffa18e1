package app.network.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface RawApi {
    /**
     * The Response carries a plain String body rather than a model type.
     */
    Object fetchRaw(Map<String, String> params, Continuation<? super Response<String>> continuation);
}
