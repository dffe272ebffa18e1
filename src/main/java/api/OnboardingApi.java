/*
 * Retrofit endpoints for onboarding data, the Android app-version check and device registration.
 */
package api;

import com.rennovik.app.core.network.models.AppVersionResponse;
import com.rennovik.app.core.network.models.ErrorResponse;
import com.rennovik.app.core.network.models.SimpleResponse;
import com.rennovik.app.core.network.request.OnBoardingRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Call;
import retrofit2.Response;

public interface OnboardingApi {

    @POST("/api/v2/onboarding-user")
    Object submitOnboarding(
            @Body OnBoardingRequest body,
            Continuation<? super Response<SimpleResponse>> continuation
    );

    /**
     * The platform is fixed in the path.
     */
    @GET("/api/v2/app-version/ANDROID")
    Object fetchAppVersion(Continuation<? super Response<AppVersionResponse>> continuation);

    /**
     * Unlike the suspend methods, this returns a Call that does nothing until the caller runs
     * execute(), which blocks, or enqueue().
     */
    @POST("/api/v2/mobile-device")
    Call<ErrorResponse> registerDeviceBlocking(@HeaderMap Map<String, String> headers);

    /**
     * Same POST as registerDeviceBlocking, sending only the given headers and no body.
     */
    @POST("/api/v2/mobile-device")
    Object registerDevice(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Response<ErrorResponse>> continuation
    );
}
