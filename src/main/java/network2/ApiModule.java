package network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import java.util.Objects;

import api.AvatarApi;
import api.AwsUploadApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule {
    /**
     * Uses networkModule's client, so these calls get the auth headers, cookies and token refresh.
     */
    public static AvatarApi provideDataApi(NetworkModule networkModule) {
        Objects.requireNonNull(networkModule);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        AvatarApi avatarApi = new Retrofit.Builder()
                .baseUrl("https://analytics.crowdfunding.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(networkModule.provideOkHttpClient())
                .build()
                .create(AvatarApi.class);
        // Enforces the non-null result a provider method promises.
        Objects.requireNonNull(avatarApi, "Cannot return null from a non-@Nullable @Provides method");
        return avatarApi;
    }

    /**
     * networkModule is only null-checked. The bare client sends no auth headers or cookies, does
     * no token refresh and keeps OkHttp's default timeouts.
     */
    public static AwsUploadApi provideTikXmlApi(NetworkModule networkModule) {
        Objects.requireNonNull(networkModule);
        // With no call adapter factory, AwsUploadApi methods must return Retrofit Call types.
        AwsUploadApi awsUploadApi = new Retrofit.Builder()
                .baseUrl("https://crowdfunding.example/")
                .addConverterFactory(TikXmlConverterFactory.create())
                .client(new OkHttpClient.Builder().build())
                .build()
                .create(AwsUploadApi.class);
        Objects.requireNonNull(awsUploadApi, "Cannot return null from a non-@Nullable @Provides method");
        return awsUploadApi;
    }
}
