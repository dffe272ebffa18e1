/*
 * Declares the app start-up calls: onboarding submission, the version check and error reports,
 * each answered with a Retrofit Response. Error reports come both as a suspend call and as a Call
 * that can run outside a coroutine.
 */
package app.network.api

import com.rennovik.app.core.network.models.AppVersionResponse
import com.rennovik.app.core.network.models.ErrorResponse
import com.rennovik.app.core.network.models.SimpleResponse
import com.rennovik.app.core.network.request.OnBoardingRequest
import retrofit2.Call
import retrofit2.Response

interface AppSetupApi {

    suspend fun submitOnBoarding(onBoardingRequest: OnBoardingRequest?): Response<SimpleResponse>

    suspend fun fetchAppVersion(): Response<AppVersionResponse>

    suspend fun sendErrorReport(map: Map<String, String>?): Response<ErrorResponse>

    fun sendErrorReportCall(map: Map<String, String>?): Call<ErrorResponse>
}
