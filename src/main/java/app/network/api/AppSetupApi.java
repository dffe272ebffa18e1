package app.network.api;

import com.rennovik.app.core.network.models.AppVersionResponse;
import com.rennovik.app.core.network.models.ErrorResponse;
import com.rennovik.app.core.network.models.SimpleResponse;
import com.rennovik.app.core.network.request.OnBoardingRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Error reports come in two forms: sendErrorReport suspends, while sendErrorReportCall returns a
 * Retrofit Call for code outside coroutines.
 */
public interface AppSetupApi {

    Object submitOnBoarding(OnBoardingRequest onBoardingRequest, Continuation<? super Response<SimpleResponse>> continuation);

    Object fetchAppVersion(Continuation<? super Response<AppVersionResponse>> continuation);

    Object sendErrorReport(Map<String, String> map, Continuation<? super Response<ErrorResponse>> continuation);

    /**
     * The returned Call has not run yet. The caller must execute or enqueue it.
     */
    Call<ErrorResponse> sendErrorReportCall(Map<String, String> map);
}
