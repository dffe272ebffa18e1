/*
 * Backs the payment-methods screen with three calls, each run in viewModelScope against MainApi:
 * load the list, set a default and delete an entry. Loading always hands its Response to
 * paymentList. Setting a default and deleting split by outcome: on success they post only the
 * chosen id or removed item to a plain LiveData, and otherwise they pass the Response to the
 * matching NetworkLiveData. The screen therefore has to observe both LiveData of each pair to see
 * every outcome.
 */
package com.rennovik.app.home.myinfo.settings.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.PaymentItem
import com.rennovik.app.core.network.models.PaymentResponse
import kotlinx.coroutines.launch
import retrofit2.Response

class PaymentViewModel(private val repository: MainApi) : BaseViewModel() {
    companion object {
        /**
         * Both checks must hold, so a 2xx code outside 200..204, such as 206, counts as a failure
         * even though Retrofit calls it successful.
         */
        private fun isSuccessStatus(model: Response<*>, code: Int): Boolean {
            return model.isSuccessful && (code in 200..204)
        }
    }

    val paymentList = NetworkLiveData<PaymentResponse>()

    /**
     * Set only after a successful set-default call, with the id that was sent, not one read from
     * the response body.
     */
    val defaultPaymentId = MutableLiveData<String?>()
    val setDefaultResult = NetworkLiveData<PaymentResponse>()

    val deletedPayment = MutableLiveData<PaymentItem>()
    val deleteResult = NetworkLiveData<PaymentResponse>()

    fun getPaymentList() {
        viewModelScope.launch {
            val result = repository.getPaymentList()
            paymentList.onResponse(result)
        }
    }

    fun setDefaultPayment(type: String, id: String) {
        viewModelScope.launch {
            // The repository call sits before the try, which covers only the status check and
            // posting.
            val result = repository.setDefaultPayment(type, id)
            try {
                if (isSuccessStatus(result, result.code())) {
                    defaultPaymentId.postValue(id)
                }
                else {
                    setDefaultResult.onResponse(result)
                }
            }
            catch (_: Exception) {
                setDefaultResult.onResponse(result)
            }
        }
    }

    fun deletePayment(item: PaymentItem) {
        viewModelScope.launch {
            // A null payment type or id is sent as an empty string instead of being rejected here.
            val result = repository.deletePayment(item.paymentType ?: "", item.id ?: "")
            try {
                if (isSuccessStatus(result, result.code())) {
                    deletedPayment.postValue(item)
                }
                else {
                    deleteResult.onResponse(result)
                }
            }
            catch (_: Exception) {
                deleteResult.onResponse(result)
            }
        }
    }
}
