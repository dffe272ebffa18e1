package network;

import retrofit2.Retrofit;

/**
 * The component's network module: the client stack of network2.NetworkModule, with one Retrofit
 * instance that every service of the component is created from.
 */
public final class NetworkModule extends network2.NetworkModule {
    private Retrofit retrofit;

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = provideRetrofit();
        }
        return retrofit;
    }
}
