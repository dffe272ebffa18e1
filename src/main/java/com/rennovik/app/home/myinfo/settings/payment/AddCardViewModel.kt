/*
 * Sends a new card to MainApi in viewModelScope and hands the response to cardResult for
 * observers.
 */
package com.rennovik.app.home.myinfo.settings.payment

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.AddCardResponse
import com.rennovik.app.core.network.request.AddCardRequest
import kotlinx.coroutines.launch

class AddCardViewModel(val api: MainApi) : BaseViewModel() {

    var cardResult = NetworkLiveData<AddCardResponse>()

    /**
     * Each call launches its own coroutine, so each call sends one request.
     */
    fun postCard(body: AddCardRequest) {
        viewModelScope.launch {
            cardResult.onResponse(
                api.addCard(body)
            )
        }
    }
}
