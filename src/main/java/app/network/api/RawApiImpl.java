/*
 * Implements RawApi by passing the parameter map and continuation to AvatarApi.fetchAvatar and
 * returning its result, a Response with a String body.
 */
package app.network.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import api.AvatarApi;

import retrofit2.Response;

public final class RawApiImpl implements RawApi {

    public AvatarApi delegate;

    public RawApiImpl(AvatarApi delegate){
        this.delegate = delegate;
    }

    @Override
    public Object fetchRaw(Map<String, String> params, Continuation<? super Response<String>> continuation) {
        return this.delegate.fetchAvatar(params,continuation);
    }
}
