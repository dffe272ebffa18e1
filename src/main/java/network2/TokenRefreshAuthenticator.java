/*
 * Handles 401 responses for the main client. It exchanges the stored refresh token for new tokens
 * in a synchronous call, saves the result and repeats the original request with the new
 * Authorization header. The refresh call runs on its own client, which has HeaderInterceptor and
 * no authenticator, so a refresh that fails cannot set off another refresh. Returning null tells
 * OkHttp to stop and hand the failing response to the caller.
 */
package network2;

import android.content.Context;

import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.TokenBody;
import com.rennovik.app.core.network.models.TokenItem;
import com.rennovik.app.core.network.models.TokenResponse;
import com.rennovik.app.core.network.request.TokenRefreshRequest;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.UserApi;

import okhttp3.Authenticator;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import network.ApiUrl;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TokenRefreshAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route,Response response) throws IOException {
        // Any other status, such as a 407 proxy challenge, falls through to null.
        if (response.code() == 401) {
            // Give up once three earlier responses are already chained to this one.
            int retryCount = 0;
            // For example, the first 401 has no prior response, so the count is 0 and a refresh
            // runs. A 401 with three responses chained behind it, whether retries or redirects,
            // has count 3 and is returned as is.
            Response priorRes = response.priorResponse();

            while (priorRes != null) {
                retryCount++;
                priorRes = priorRes.priorResponse();
            }

            if (retryCount < 3) {
                TokenRefreshRequest tokenRefreshRequest = new TokenRefreshRequest();
                // Without an application context the refresh token is null, and the refresh
                // request is still sent.
                tokenRefreshRequest.setRefreshToken(RennovikApplication.appContext != null ? SharedPreferenceExtentionKt.getRefreshToken(RennovikApplication.appContext) : null);

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .cookieJar(new JavaNetCookieJar(
                                new CookieManager(
                                        new LocalDataCleaner(RennovikApplication.appContext)
                                        , CookiePolicy.ACCEPT_ALL
                                )
                        ))
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(ApiUrl.of("https://crowdfunding.example/"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        .build();

                // execute blocks the OkHttp thread that is handling the original call, and an
                // IOException from it propagates out of authenticate and fails that call.
                retrofit2.Response<TokenResponse> tokenResponse = retrofit.create(UserApi.class)
                        .refreshTokenCall(tokenRefreshRequest)
                        .execute();


                // A refresh that ends with any non-2xx status returns null, so the original 401
                // reaches the caller.
                if (tokenResponse.isSuccessful()) {

                    if(tokenResponse.raw().code() != 401){
                        Context context = RennovikApplication.appContext;
                        if (context != null) {
                            TokenItem tokenController = null;
                            TokenResponse refreshResult = tokenResponse.body();
                            if (refreshResult != null) {
                                TokenBody body = refreshResult.getBody();
                                if (body != null) {
                                    tokenController = body.getResult();
                                }
                            }
                            // tokenController is still null when the response body, its body or
                            // its result is missing, and that null is passed on to saveToken.
                            SharedPreferenceExtentionKt.saveToken(context, tokenController);
                        }

                        // header replaces any existing Authorization value. requireNonNull throws
                        // a NullPointerException if the context is null or no token was stored,
                        // and that exception leaves authenticate.
                        Request request = response.request()
                                .newBuilder()
                                .header(
                                        "Authorization",
                                        Objects.requireNonNull(SharedPreferenceExtentionKt.getToken(Objects.requireNonNull(RennovikApplication.appContext)))
                                )
                                .build();

                        return request;
                    }
                }
            }
        }
        return null;
    }
}
