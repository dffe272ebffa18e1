/*
 * Exposes the user's coupons as a paged flow and, on request, the active-coupon count as
 * observable network data, both fetched through the same CouponApi.
 */
package com.rennovik.app.home.myinfo.coupon

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.api.CouponApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CouponActiveCountResponse
import com.rennovik.app.list.source.CouponPagingSource
import kotlinx.coroutines.launch

class CouponViewModel(private val api: CouponApi) : BaseViewModel() {
    val activeCouponCount = NetworkLiveData<CouponActiveCountResponse>()

    /**
     * Each refresh builds a new CouponPagingSource with pages of 10. cachedIn keeps the loaded
     * pages for the view model's life, so a screen that collects again gets them without
     * reloading.
     */
    val coupons = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { CouponPagingSource(api) }
    ).flow.cachedIn(viewModelScope)

    fun loadActiveCouponCount() {
        viewModelScope.launch(exceptionHandler) {
            activeCouponCount.onResponse(api.fetchActiveCouponCount(null))
        }
    }
}
