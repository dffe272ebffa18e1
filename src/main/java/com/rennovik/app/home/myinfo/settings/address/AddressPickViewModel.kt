/*
 * Exposes two observable network results: one for the privacy data-sharing agreement status, and
 * one shared by address creation and update. The methods launch coroutines in viewModelScope and
 * pass API responses to the matching NetworkLiveData through onResponse. Callers read results by
 * observing these fields rather than from return values.
 */
package com.rennovik.app.home.myinfo.settings.address

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AddressInputResponse
import com.rennovik.app.core.network.models.AddressItem
import com.rennovik.app.core.network.models.PrivacyDataShareAgreementCheckResponse
import kotlinx.coroutines.launch

class AddressPickViewModel(private val api: MainApi) : BaseViewModel() {
    val addressInputResult = NetworkLiveData<AddressInputResponse>()

    val agreementCheckResult = NetworkLiveData<PrivacyDataShareAgreementCheckResponse>()

    fun checkAgreement() {
        viewModelScope.launch {
            agreementCheckResult.onResponse(api.getPrivacyAgreementStatus())
        }
    }

    fun postAddress(addressItem: AddressItem) {
        viewModelScope.launch {
            addressInputResult.onResponse(api.postAddress(addressItem))
        }
    }

    /**
     * A null item, or one with a null id, sends no request and leaves addressInputResult
     * untouched.
     */
    fun putAddress(addressItem: AddressItem?) {
        viewModelScope.launch {
            // Only an address that already has an id can be updated
            addressItem?.id?.let {
                addressInputResult.onResponse(
                    api.putAddress(it, addressItem)
                )
            }
        }
    }
}
