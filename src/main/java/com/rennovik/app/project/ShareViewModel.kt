/*
 * Posts a share for a project through ProjectApi.getBooleanStatus on viewModelScope, using the
 * base class's uiContext, and feeds the response into shareResult for observers.
 */
package com.rennovik.app.project

import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.SimpleBooleanResponse
import app.network.api.ProjectApi
import kotlinx.coroutines.launch

class ShareViewModel(private val api: ProjectApi) : BaseViewModel() {
    val shareResult = NetworkLiveData<SimpleBooleanResponse>()
    fun postShare(projectId: String) {
        viewModelScope.launch(uiContext) {
            shareResult.onResponse(api.getBooleanStatus(projectId))
        }
    }
}
