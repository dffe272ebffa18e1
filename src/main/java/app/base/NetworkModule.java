package app.base;

import java.util.Objects;

import retrofit2.Retrofit;

import api.HomeApi;
import app.http.HttpClient;
import app.network.ApiModule;
import app.provider.Factory;
import io.AdapterFactory;

/**
 * Creates the API service through a Retrofit builder.
 */
public final class NetworkModule implements Factory {

    public static HomeApi provideApiService(ApiModule module) {
        // Fails fast on a null module, as a provider method requires.
        Objects.requireNonNull(module);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path doesn't end in "/".
        builder.baseUrl("https://crowdfund.example/");
        AdapterFactory adapterFactory = AdapterFactory.create();
        builder.addCallAdapterFactory(adapterFactory);
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        builder.callFactory(new HttpClient(clientBuilder));
        HomeApi api = builder.build().create(HomeApi.class);
        // Keeps the non-null contract that the message describes explicit at the provider
        // boundary.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
