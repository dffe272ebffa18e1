/*
 * Assembles a Retrofit HomeApi client from a fixed base URL, an RxJava 2 call adapter, a Gson
 * converter and an OkHttpClient made from a fresh default builder. The module argument is only
 * null-checked. A null result from create throws with the stated message.
 */
package app.base;

import java.util.Objects;

import retrofit2.Retrofit;

import api.HomeApi;
import network2.ApiModule;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the API service through a Retrofit builder.
 */
public final class NetworkModule {

    public static HomeApi provideApiService(ApiModule module) {
        Objects.requireNonNull(module);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://crowdfund.example/");
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(adapterFactory);
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        builder.client(new OkHttpClient(clientBuilder));
        HomeApi api = builder.build().create(HomeApi.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
