/*
 * Adapts AppSetupApi calls to OnboardingApi, which is held in a single field. Three methods return
 * suspend-style results through the caller's continuation. sendErrorReportCall instead returns a
 * Retrofit Call that does nothing until the caller executes or enqueues it.
 */
package app.network.api;

import api.OnboardingApi;
import com.rennovik.app.core.network.models.AppVersionResponse;
import com.rennovik.app.core.network.models.ErrorResponse;
import com.rennovik.app.core.network.models.SimpleResponse;
import com.rennovik.app.core.network.request.OnBoardingRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards each AppSetupApi method to OnboardingApi unchanged. No caching, retry or error
 * mapping happens here.
 */
public final class AppSetupApiImpl implements AppSetupApi {

    /**
     * Public and not final. Each call reads the field fresh, so a null value fails only when a
     * method runs.
     */
    public OnboardingApi appSetupService;

    public AppSetupApiImpl(OnboardingApi str) {
        super();
        this.appSetupService = str;
    }

    @Override
    public Object submitOnBoarding(OnBoardingRequest onBoardingRequest, Continuation<? super Response<SimpleResponse>> continuation) {
        return this.appSetupService.submitOnboarding(onBoardingRequest, continuation);
    }

    @Override
    public Object fetchAppVersion(Continuation<? super Response<AppVersionResponse>> continuation) {
        return this.appSetupService.fetchAppVersion(continuation);
    }

    @Override
    public Object sendErrorReport(Map<String, String> map, Continuation<? super Response<ErrorResponse>> continuation) {
        // sendErrorReport and sendErrorReportCall both reach OnboardingApi's registerDevice pair,
        // passing their map unchanged.
        return this.appSetupService.registerDevice(map, continuation);
    }

    @Override
    public Call<ErrorResponse> sendErrorReportCall(Map<String, String> headers) {
        // Returns a Call that has not run yet. A Retrofit Call can be executed only once, so a
        // repeat send needs another call to this method or clone().
        return this.appSetupService.registerDeviceBlocking(headers);
    }
}
