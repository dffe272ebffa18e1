/*
 * Loads a warranty completion result and, from the project id and creator permalink inside it,
 * starts separate requests for recommended projects, the creator's profile and whether the user
 * follows that creator. Each result goes into its own NetworkLiveData or MutableLiveData, which
 * the UI observes through getters. Other calls load popular ongoing projects, send like-related
 * deletions and follow a user. All work runs in viewModelScope, mostly with uiContext from
 * BaseViewModel.
 */
package com.rennovik.app.home.backing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.FollowApi
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.core.network.models.WarrantyCompleteResponse
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import kotlinx.coroutines.launch

class BackingCompleteViewModel(
    private val projectApi: ProjectApi,
    private val followApi: FollowApi,
    private val userApi: MainApi,
) : BaseViewModel() {
    private val _warrantyLiveData = NetworkLiveData<WarrantyCompleteResponse>()
    val warrantyLiveData: NetworkLiveData<WarrantyCompleteResponse> get() = _warrantyLiveData

    private val _recommendLiveData = NetworkLiveData<ProjectListResponse>()
    val recommendLiveData: NetworkLiveData<ProjectListResponse> get() = _recommendLiveData

    private val _popularLiveData = NetworkLiveData<ProjectListResponse>()
    val popularLiveData: NetworkLiveData<ProjectListResponse> get() = _popularLiveData

    private val _userProfileLiveData = NetworkLiveData<UserProfileResponse>()
    val userProfileLiveData: NetworkLiveData<UserProfileResponse> get() = _userProfileLiveData

    /**
     * The first value is whether the creator is followed; getWarrantyComplete always sets the
     * second to false.
     */
    private val _followState = MutableLiveData<Pair<Boolean, Boolean>>()
    val followState: MutableLiveData<Pair<Boolean, Boolean>> get() = _followState

    private val _messageState = MutableLiveData<Pair<String, Int>>()
    val messageState: MutableLiveData<Pair<String, Int>> get() = _messageState

    /**
     * Builds the query from a SearchFilter sorted by popularity and limited to ongoing projects,
     * then adds a limit of 20 before requesting the list.
     */
    fun getPopularProjects() {
        viewModelScope.launch(uiContext) {
            val searchParams = SearchFilter().apply {
                sort = ProjectSort.POPULAR.value
                status = ProjectStatus.ON_GOING.value
            }
            val query = searchParams.toQueryMap() as HashMap<String, Any>
            query["limit"] = 20
            _popularLiveData.onResponse(projectApi.getProjectList(query))
        }
    }

    fun getWarrantyComplete(warrantyId: String) {
        viewModelScope.launch(uiContext) {
            val warrantyResponse = projectApi.getWarrantyComplete(warrantyId)
            // Null when the body is missing, and then no follow-up request starts and only the
            // warranty response is published.
            val warrantyBody = warrantyResponse.body()?.body
            val element = warrantyBody?.result
            element?.projectUUID?.also {
                // This is a separate coroutine in viewModelScope, so the warranty response at the
                // end can be published before recommendations or the profile arrive.
                viewModelScope.launch(uiContext) {
                    // Recommendations are optional; failures are ignored
                    val recommendProjectList = try {
                        projectApi.getProjectListWithPaging(it, 1, 4)
                    } catch (e: Exception) {
                        // A thrown request ends only this coroutine and leaves the recommendation
                        // LiveData unchanged.
                        return@launch
                    }
                    try {
                        _recommendLiveData.onResponse(recommendProjectList)
                    } catch (e: Exception) {
                    }
                }
            }
            element?.creatorPermalink?.also { permalink ->
                viewModelScope.launch(uiContext) {
                    val userProfileResponse = userApi.fetchUserProfile(permalink)
                    _userProfileLiveData.onResponse(userProfileResponse)
                    // Follow status is requested only after the profile response has been handed
                    // to its LiveData.
                    viewModelScope.launch {
                        val followStatus = try {
                            followApi.fetchFollowStatus(permalink)
                        } catch (e: Exception) {
                            return@launch
                        }
                        try {
                            val isFollow =
                                followStatus.isSuccessful && followStatus.body()?.body?.result == true
                            // For example, an unsuccessful response or a missing result yields
                            // false to false.
                            _followState.postValue(isFollow to false)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Runs right after the follow-up launches, without waiting for them.
            _warrantyLiveData.onResponse(warrantyResponse)
        }
    }

    fun postLike(projectElement: ProjectContentsElement, isLike: Boolean) {
        viewModelScope.launch(uiContext) {
            // Nothing is sent when the element has no id; isLike chooses between deleteResource
            // and deleteById.
            projectElement.id?.let {
                if (isLike) {
                    projectApi.deleteResource(it)
                } else {
                    projectApi.deleteById(it)
                }
            }
        }
    }

    fun setFollow(permalink: String?) {
        viewModelScope.launch(uiContext) {
            // A null permalink skips the request; the followUser result is not published to
            // followState.
            permalink?.also {
                followApi.followUser(it)
            }
        }
    }
}
