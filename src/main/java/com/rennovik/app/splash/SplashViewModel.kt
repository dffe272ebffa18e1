/*
 * Runs the splash screen's startup network calls, each launched in viewModelScope with the base
 * class's uiContext so it is cancelled when the ViewModel is cleared. The version and privacy
 * results are published to LiveData for observers, while the funding list is written straight to
 * shared preferences and the device report is sent without publishing a result. The methods share
 * no state, so they can be called in any order.
 */
package com.rennovik.app.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.extensions.areNotificationsEnabled
import com.rennovik.app.core.extensions.isPushMarketing
import com.rennovik.app.core.extensions.machineData
import com.rennovik.app.core.extensions.registToken
import com.rennovik.app.core.extensions.sharedPreferences
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AppVersionResponse
import com.rennovik.app.core.network.models.TokenResponse
import app.network.api.AppSetupApi
import app.network.api.HomeApi
import app.network.api.MainApi
import kotlinx.coroutines.launch

class SplashViewModel(
    private val appApi: AppSetupApi,
    private val userApi: MainApi,
    private val fancallApi: HomeApi
) : BaseViewModel() {


    val tokenLiveData: NetworkLiveData<TokenResponse> =
        NetworkLiveData()
    val appVersionLiveData: NetworkLiveData<AppVersionResponse> =
        NetworkLiveData()
    val privacyAgreementLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun getAppVersion() {
        viewModelScope.launch(uiContext) {
            // The raw response is handed to NetworkLiveData.onResponse, which decides what
            // observers receive.
            appVersionLiveData.onResponse(appApi.fetchAppVersion())
        }
    }

    fun checkPrivacyShareAgreement() {
        viewModelScope.launch(uiContext) {
            userApi.checkPrivacyAgreement().let {
                // A failed response leaves the current value untouched, so observers get nothing
                // rather than false.
                if (it.isSuccessful) {
                    // A null at any step of the body chain yields false.
                    privacyAgreementLiveData.value =
                        it.body()?.body?.result?.acceptPrivacyServiceAgreementForThirdParty ?: false
                }
            }
        }
    }

    fun getFancallFundingUuidList(context: Context) {
        viewModelScope.launch(uiContext) {
            // A null body and an empty list both become "", and otherwise the items are
            // comma-joined, so ["a","b"] gives "a,b".
            fancallApi.getStringList().run {
                this.body()?.let {
                    if (it.isNotEmpty()) {
                        it.joinToString(",")
                    } else {
                        ""
                    }
                } ?: ""
            }.let { jointed ->
                context.sharedPreferences("rennovik_system").edit().apply {
                    putString("FANCALL_FUNDING_IDS", jointed)
                    apply()
                }
            }
        }
    }

    fun postDevice(context: Context) {
        viewModelScope.launch(uiContext) {
            // The token and machine data are added only when non-null, but both push flags are
            // always sent as "true" or "false" strings.
            val map = hashMapOf<String, String>().apply {
                context.registToken()?.let { token ->
                    put("regist-token", token)
                }
                context.machineData()?.let { uuid ->
                    put("machine-data", uuid)
                }
                put("is-push-marketing", context.isPushMarketing().toString())
                put("is-system-push-active", context.areNotificationsEnabled().toString())
            }
            appApi.sendErrorReport(map)
        }
    }

}
