/*
 * Backs an address list with a paged stream of addresses, plus delete and set-default actions. The
 * Pager calls its factory for a new AddressPagingSource on each refresh and loads 10 items per
 * page. cachedIn keeps loaded pages for collectors while the ViewModel's scope lives. Both actions
 * post a loading state, tag the response message with the id, then pass the API result to their
 * own NetworkLiveData.
 */
package com.rennovik.app.home.myinfo.settings.address

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AddressItem
import com.rennovik.app.core.network.models.AddressResponse
import com.rennovik.app.list.source.AddressPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AddressViewModel(private val api: MainApi) : BaseViewModel() {
    val addressResult = NetworkLiveData<AddressResponse>()
    val defaultAddressResult = NetworkLiveData<AddressResponse>()

    val addresses: Flow<PagingData<AddressItem>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { AddressPagingSource(api) }
    ).flow.cachedIn(viewModelScope)

    fun deleteAddress(id: String) {
        viewModelScope.launch {
            addressResult.postLoading()
            // The id travels with the response so observers know which address was affected
            addressResult.response.message = id
            addressResult.onResponse(api.deleteAddress(id))
        }
    }

    fun putDefaultAddress(id: String) {
        viewModelScope.launch {
            defaultAddressResult.postLoading()
            // Tags the result with the target id before the request, in the same way as
            // deleteAddress.
            defaultAddressResult.response.message = id
            defaultAddressResult.onResponse(api.putDefaultAddress(id))
        }
    }
}
