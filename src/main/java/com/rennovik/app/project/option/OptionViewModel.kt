/*
 * Holds LiveData for a project option screen's contents and three levels of option lists, and
 * sends a cart request whose reply is published on warrantyResult.
 */
package com.rennovik.app.project.option

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectOptionElement
import com.rennovik.app.core.network.models.SimpleStringResponse
import com.rennovik.app.core.network.request.CartRequest
import kotlinx.coroutines.launch

class OptionViewModel(val api: ProjectApi) : BaseViewModel() {

    /**
     * These holders are public vars with no writer in this class, so other code sets and observes
     * them directly.
     */
    var contentsState = MutableLiveData<ProjectContentsElement>()
    var optionLevel1 = MutableLiveData<ArrayList<ProjectOptionElement>>()
    var optionLevel2 = MutableLiveData<ArrayList<ProjectOptionElement>>()
    var optionLevel3 = MutableLiveData<ArrayList<ProjectOptionElement>>()
    var message = MutableLiveData<String>()
    var warrantyResult = NetworkLiveData<SimpleStringResponse>()

    fun postWarranty(request: CartRequest?) {
        viewModelScope.launch(uiContext) {
            // A null request skips addToCart entirely, because the safe call never enters run, and
            // warrantyResult is then given null through onResponse.
            warrantyResult.onResponse(request?.run { api.addToCart(this) })
        }
    }
}
