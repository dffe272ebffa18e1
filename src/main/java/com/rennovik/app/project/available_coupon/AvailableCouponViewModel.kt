/*
 * Downloads coupons through CouponApi and reports each outcome as LiveData values set on the main
 * thread. downloadCouponFromRemote sends the project UUID and coupon keys. It then sets either
 * downloadResult, with a parsed action and the position, or errorMessage, with a message code.
 * couponList is filled by the getCouponList extension in the same package.
 */
package com.rennovik.app.project.available_coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.CouponApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CouponDownloadActionType
import com.rennovik.app.core.network.models.CouponListResponse
import com.rennovik.app.core.network.models.DownloadCouponResponseKt.getResult
import com.rennovik.app.core.network.request.CouponKeyRequest
import kotlinx.coroutines.launch

class AvailableCouponViewModel(val api: CouponApi) : BaseViewModel() {

    /**
     * The Int is the position passed to downloadCouponFromRemote, or null when none was given,
     * which the 400 branch reports as DOWNLOAD_ALL_FAILED.
     */
    val downloadResult = MutableLiveData<Pair<CouponDownloadActionType, Int?>>()

    val errorMessage = MutableLiveData<String>()

    val couponList = NetworkLiveData<CouponListResponse>()

    fun downloadCouponFromRemote(projectUUID: String, keys: List<String>, position: Int?) {
        // Setting .value inside is allowed because viewModelScope runs on the main dispatcher; the
        // catch below handles request failures before exceptionHandler sees them.
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = api.downloadCoupon(
                    CouponKeyRequest(
                        projectUUID,
                        keys
                    )
                )
                // Only 200 posts downloadResult. A 400 or any other code posts errorMessage
                // instead, and a thrown exception posts "", the sheet's network error toast.
                when (response.code()) {
                    200 -> {
                        // A missing outer or inner body yields null, which falls back to
                        // CouponDownloadActionType.NONE, so a 200 always posts a result.
                        val body = response.body()?.body?.let { getResult(it) }
                        if (position != null) {
                            downloadResult.value = Pair(body ?: CouponDownloadActionType.NONE, position)
                        } else {
                            downloadResult.value = Pair(body ?: CouponDownloadActionType.NONE, null)
                        }
                    }

                    400 -> {
                        if (position != null) {
                            errorMessage.value = "DOWNLOAD_FAILED"
                        } else {
                            errorMessage.value = "DOWNLOAD_ALL_FAILED"
                        }
                    }

                    else -> {
                        errorMessage.value = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorMessage.value = ""
            }
        }
    }
}
