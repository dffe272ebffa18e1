/*
 * Builds the network stack for the JSON API. It makes an OkHttpClient that adds auth headers,
 * stores cookies, allows 60 seconds per connect, read and write, and refreshes tokens on 401. It
 * also makes a Retrofit instance over that client. Neither method caches, so each call creates a
 * new client with its own cookie manager, store and connection pool.
 */
package network2;

import com.rennovik.app.core.RennovikApplication;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import network.ApiUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    public final OkHttpClient provideOkHttpClient(
    ) {
        // The cookie store passed to CookieManager must be a java.net CookieStore, and ACCEPT_ALL
        // keeps cookies from any domain.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor())
                .cookieJar(new JavaNetCookieJar(
                        new CookieManager(
                                new LocalDataCleaner(RennovikApplication.appContext)
                                , CookiePolicy.ACCEPT_ALL
                        )
                ))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
        .authenticator(new TokenRefreshAuthenticator());
        return builder
                .build();
    }

    public final Retrofit provideRetrofit(
    ) {
        // The client comes from provideOkHttpClient, so calls made through this Retrofit pass
        // through the same interceptor, cookie jar and authenticator.
        return new Retrofit.Builder()
                .baseUrl(ApiUrl.of("https://crowdfunding.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(provideOkHttpClient())
                .build();
    }
}
