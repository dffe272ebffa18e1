/*
 * Pages through the coupon list from CouponApi, one request per page key starting at 1, and turns
 * any exception into a LoadResult.Error.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.api.CouponApi

class CouponPagingSource(
    private val couponRepository: CouponApi,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            val key = params.key ?: 1
            val response = couponRepository.getCouponList(key)
            val result = response?.body()?.body?.result
            // Paging continues only when hasNext is explicitly true, e.g. key 2 with hasNext true
            // gives 3; a missing result yields an empty page with no next key.
            val nextKey = if (result?.hasNext == true) {
                key + 1
            } else {
                null
            }
            return LoadResult.Page(
                data = result?.contents?.toList() ?: emptyList(),
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            Log.e(AddressPagingSource::class.simpleName, e.message, e)
            return LoadResult.Error(e)
        }
    }
}
