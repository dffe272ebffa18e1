/*
 * Shows the user's own projects split into five lists (published, reviewed, reviewing,
 * prelaunched, draft), each exposed as its own NetworkLiveData for the screen to observe.
 * getAllList fills all five with page 1, and getMore feeds a later page of one list into the same
 * LiveData. Both read projectId, so it must be set first. deleteProject posts its outcome
 * separately to deleteResult.
 */
package com.rennovik.app.home.myinfo.myproject

import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.MyProjectResponse
import kotlinx.coroutines.launch

class MyProjectViewModel(
    private val api: MainApi,
    private val repository: ProjectApi
) : BaseViewModel() {

    /**
     * Required by getAllList and getMore: each uses projectId!!, so calling either while this is
     * null throws a NullPointerException inside the launched coroutine.
     */
    var projectId: String? = null
    val publishedProjects: NetworkLiveData<MyProjectResponse> = NetworkLiveData<MyProjectResponse>()
    val reviewedProjects: NetworkLiveData<MyProjectResponse> = NetworkLiveData<MyProjectResponse>()
    val reviewingProjects: NetworkLiveData<MyProjectResponse> = NetworkLiveData<MyProjectResponse>()
    val prelaunchedProjects: NetworkLiveData<MyProjectResponse> = NetworkLiveData<MyProjectResponse>()
    val draftProjects: NetworkLiveData<MyProjectResponse> = NetworkLiveData<MyProjectResponse>()

    val deleteResult: NetworkLiveData<DeleteResponse> = NetworkLiveData<DeleteResponse>()

    /**
     * Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared before the
     * response arrives.
     */
    fun deleteProject(projectId: String) {
        viewModelScope.launch {
            repository.deleteRecord(projectId).also {
                it.body()?.body?.id = projectId // tag the response with the deleted project's id
            }.let {
                deleteResult.onResponse(it)
            }
        }
    }

    /**
     * All five requests run one after another in a single coroutine, each waiting for the previous
     * one. Only publishedProjects gets a loading state. If one call throws, the lists after it are
     * not updated.
     */
    fun getAllList() {
        viewModelScope.launch {
            publishedProjects.postLoading()
            publishedProjects.onResponse(api.getMyProjects(projectId!!, "published", 1))
            reviewedProjects.onResponse(api.getMyProjects(projectId!!, "reviewed", 1))
            reviewingProjects.onResponse(api.getMyProjects(projectId!!, "reviewing", 1))
            prelaunchedProjects.onResponse(api.getMyProjects(projectId!!, "prelaunched", 1))
            draftProjects.onResponse(api.getMyProjects(projectId!!, "draft", 1))
        }
    }

    /**
     * The type string picks which LiveData gets the page, for example ("draft", 3) posts draft
     * page 3 to draftProjects. A type outside the five listed still makes the request, but its
     * response is dropped.
     */
    fun getMore(type: String, page: Int) {
        viewModelScope.launch {
            api.getMyProjects(projectId!!, type, page).also {
                when (type) {
                    "reviewed" -> reviewedProjects.onResponse(it)
                    "reviewing" -> reviewingProjects.onResponse(it)
                    "prelaunched" -> prelaunchedProjects.onResponse(it)
                    "draft" -> draftProjects.onResponse(it)
                    "published" -> publishedProjects.onResponse(it)
                }
            }
        }
    }
}
