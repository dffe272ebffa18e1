/*
 * Runs three account requests on MainApi, each launched in viewModelScope and reported through its
 * own pair of LiveData: the parsed body on success, or the whole Response otherwise. The three
 * methods share no state, and nothing here enforces an order between them; each one takes the same
 * AddPaymentMethodRequest. An exception during a request is only printed, so neither LiveData of
 * that pair changes and observers receive nothing.
 */
package com.rennovik.app.home.myinfo.settings.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.AccountAddResponse
import com.rennovik.app.core.network.models.AccountCheckResponse
import com.rennovik.app.core.network.models.AccountSendArsResponse
import com.rennovik.app.core.network.request.AddPaymentMethodRequest
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.Response

class AddAccountStepViewModel(val api: MainApi) : BaseViewModel() {

    /**
     * Retrofit's body() can be null even for a 200, and that null is assigned as it is.
     */
    val accountCheckResult = MutableLiveData<AccountCheckResponse>()
    val accountCheckError = MutableLiveData<Response<AccountCheckResponse>>()
    fun checkAccountValidate(addPaymentMethodRequest: AddPaymentMethodRequest) {
        viewModelScope.launch {

            try {
                val response = api.checkAccount(addPaymentMethodRequest)

                // Only status 200 counts as success here; a 201 or 204 is posted to
                // accountCheckError together with the full Response.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    accountCheckResult.value = response.body()
                } else {
                    accountCheckError.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    val accountSendArsResult = MutableLiveData<AccountSendArsResponse>()
    val accountSendArsError = MutableLiveData<Response<AccountSendArsResponse>>()
    fun sendAccountArs(addPaymentMethodRequest: AddPaymentMethodRequest) {
        viewModelScope.launch {

            try {
                val response = api.sendAccountArs(addPaymentMethodRequest)

                // Uses the same exact-200 test as the account check.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    accountSendArsResult.value = response.body()
                } else {
                    accountSendArsError.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    val accountAddResult = MutableLiveData<AccountAddResponse>()
    val accountAddError = MutableLiveData<Response<AccountAddResponse>>()
    fun addAccountNew(addPaymentMethodRequest: AddPaymentMethodRequest) {
        viewModelScope.launch {

            try {
                val response = api.addAccount(addPaymentMethodRequest)

                // isSuccessful accepts any 2xx status, so a 201 lands in accountAddResult, where
                // the two calls above would report it as an error.
                if (response.isSuccessful) {
                    accountAddResult.value = response.body()
                } else {
                    accountAddError.value = response
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }
}
