package com.rennovik.app.project.available_coupon

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A thrown request leaves couponList as it was and posts "" to errorMessage, which the sheet
 * shows as its network error toast.
 */
fun AvailableCouponViewModel.getCouponList(permalink: String) {
    viewModelScope.launch {
        try {
            val response = api.getCouponList(
                permalink
            )
            couponList.onResponse(response)

        } catch (e: Exception) {
            errorMessage.value = ""
        }
    }
}
