package com.rennovik.app.project.available_coupon

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Exceptions from the request are swallowed, so a failed call never updates couponList.
 */
fun AvailableCouponViewModel.getCouponList(permalink: String) {
    viewModelScope.launch {
        try {
            val response = api.getCouponList(
                permalink
            )
            couponList.onResponse(response)

        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
