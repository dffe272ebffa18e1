/*
 * Backs a project detail screen. Its methods start coroutines on viewModelScope with the
 * dispatcher from BaseViewModel, call the project, follow, main and coupon APIs, and push the
 * results into the LiveData and NetworkLiveData fields the screen observes. Many requests catch
 * and drop exceptions, so a failure leaves a field unchanged. getAdditionalContent is the main
 * loader. It first starts the ads request, then, when a project uuid is given, fetches the options
 * in order and starts the remaining requests in parallel. Tab, follow and like state live in
 * LiveData and are set either from responses or directly by the screen.
 */
package com.rennovik.app.project

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.CouponApi
import app.network.api.FollowApi
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.CouponCheckResponse
import com.rennovik.app.core.network.models.CouponListResponse
import com.rennovik.app.core.network.models.CreatorResponse
import com.rennovik.app.core.network.models.ProjectCommunityCountResponse
import com.rennovik.app.core.network.models.ProjectContentsResponse
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.core.network.models.ProjectOptionResponse
import kotlinx.coroutines.launch

class ProjectDetailViewModel(
        val projectApi: ProjectApi,
        val userApi: FollowApi,
        val notificationApi: MainApi,
        val couponApi: CouponApi
) : BaseViewModel() {

    // region at Activity/Fragment
    // activity에서 표현할 데이터
    val communityNotice = MutableLiveData<CommunityElement>()
    val selectedTab = MutableLiveData<Int>()
    /**
     * The first value is the requested follow state and the second records whether the alert
     * button started it; both come straight from setFollow's arguments.
     */
    val followResult = MutableLiveData<Pair<Boolean, Boolean>>() // 팔로우 결과 인자
    // endregion at Activity/Fragment

    // region at ...
    // 상세 정보 표시하기
    val projectDetail = NetworkLiveData<ProjectContentsResponse>() // 프로젝트 컨텐츠들 모음
    val projectCreator = NetworkLiveData<CreatorResponse>()
    val recommendProjects = NetworkLiveData<ProjectListResponse>()
    val regularContent = NetworkLiveData<ProjectOptionResponse>()
    val extraContent = NetworkLiveData<ProjectOptionResponse>()

    val likedProjectIds = MutableLiveData<ArrayList<String>>() // 좋아요 한 목록.
    val isFollowing = MutableLiveData<Boolean>() // 팔로잉 했는지 안했는지.

    // tab
    val relatedProjectIds = MutableLiveData<ArrayList<String>>()
    val tabViews = MutableLiveData<ArrayList<View>>()
    val shareCount = MutableLiveData<Int>()
    val similarProjects = NetworkLiveData<ProjectListResponse>()

    val adsProjects = NetworkLiveData<ProjectListResponse>()
    /**
     * Sent as the page name of the ads list request in getAdditionalContent.
     */
    val pageName = "projectDetail"
    val couponCheck = NetworkLiveData<CouponCheckResponse>()
    val couponList = NetworkLiveData<CouponListResponse>()
    val communityCount = NetworkLiveData<ProjectCommunityCountResponse>()

    val tabCount = MutableLiveData<Int>()
    val tabIndex = MutableLiveData<Int>()

    // endregion at ...
    val commentCount = MutableLiveData<Int>()
    val isLiked = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Unit>()
    val message = MutableLiveData<String>()
    val alertEvent = MutableLiveData<Pair<String, Boolean>>()
    val scrollPosition = MutableLiveData<Int>() // 스크롤 이동 이벤트 포지션

    fun checkActiveCoupon(projectId: String?) {
        // Null, empty and whitespace-only ids return before any coroutine starts.
        if (projectId == null || projectId.isBlank())
            return

        viewModelScope.launch(dispatcher) {
            try {
                couponCheck.onResponse(couponApi.checkCoupon(projectId))
            } catch (e: Exception) {
                // 통신 오류는 무시
            }
        }
    }

    fun getCommunityCreatorNotice(uuid: String?) {
        viewModelScope.launch(dispatcher) {
            try {
                // The null or empty check runs inside the coroutine, so returning here ends only
                // this coroutine.
                if (uuid.isNullOrEmpty()) return@launch
                // Posts only when the response body, its nested body and result are all non-null;
                // otherwise communityNotice keeps its last value.
                projectApi.getCommunity(uuid).body()?.body?.result?.let {
                    communityNotice.postValue(it)
                }
            } catch (e: Exception) {
            }
        }
    }

    // 프로젝트에 대한 상세 정보
    fun getProjectDetail(id: String?) {
        viewModelScope.launch(dispatcher) {
            projectDetail.onResponse(projectApi.getProjectContents(id))
        }
    }

    fun getProjectDetailAtCommunity(id: String?) {
        viewModelScope.launch(dispatcher) {
            try {
                val response = projectApi.getProjectContents(id)
                // needWrite is set on the parsed body before it reaches projectDetail, so
                // observers of the same field can tell this load from getProjectDetail; a null
                // body is passed on unmarked.
                response.body()?.needWrite = true
                projectDetail.onResponse(response)
            } catch (e: Exception) {
            }
        }
    }

    fun setFollow(userPermalink: String?, isFollow: Boolean, isAlertButtonClicked: Boolean) {
        viewModelScope.launch(dispatcher) {
            val response = if (isFollow) userApi.followUser(userPermalink)
            else userApi.unfollowUser(userPermalink)

            // Both fields are posted only on an HTTP success, so a failed follow or unfollow
            // changes neither.
            if (response.isSuccessful) {
                followResult.postValue(Pair(isFollow, isAlertButtonClicked))
                isFollowing.postValue(isFollow)
            }
        }
    }

    fun selectTab(index: Int) {
        // This uses value rather than postValue, so it must be called on the main thread.
        tabIndex.value = index
    }

    // 프로젝트 꾸미기에 쓰이는 것들
    fun getAdditionalContent(projectUuid: String?) {
        viewModelScope.launch(dispatcher) {
            // The ads request runs in its own child coroutine, so it still starts when projectUuid
            // is null and the outer coroutine returns at the check below.
            viewModelScope.launch(dispatcher) {
                try {
                    adsProjects.onResponse(
                            projectApi.getProjectListPaged(
                                    pageName = pageName,
                                    pageSize = 23
                            )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // From here on a uuid is required; a null uuid stops the detail requests but not the
            // ads request already launched.
            projectUuid ?: return@launch // 여기서 부터가 상세 정보
            // 옵션
            regularContent.onResponse(projectApi.getProjectOption(projectUuid, "REGULAR"))
            extraContent.onResponse(projectApi.getProjectOption(projectUuid, "EXTRA"))
            // checkActiveCoupon and getCommunityCreatorNotice each launch their own coroutine, so
            // they run alongside the launches below rather than in sequence.
            checkActiveCoupon(projectUuid)

            // The creator, community count, similar and recommended requests each get a separate
            // coroutine, so one slow or failing request does not hold up the others.
            viewModelScope.launch(dispatcher) {
                try {
                    projectCreator.onResponse(projectApi.getCreator(projectUuid))
                } catch (e: Exception) {
                }
            }

            viewModelScope.launch(dispatcher) {
                try {
                    communityCount.onResponse(projectApi.getProjectCommunityCount(projectUuid))
                } catch (e: Exception) {
                }
            }

            getCommunityCreatorNotice(projectUuid)

            // 유사 프로젝트
            viewModelScope.launch(dispatcher) {
                try {
                    similarProjects.onResponse(
                            projectApi.getProjectListPage(
                                    id = projectUuid,
                                    size = 60
                            )
                    )
                } catch (e: Exception) {
                }
            }

            viewModelScope.launch(dispatcher) {
                try {
                    recommendProjects.onResponse(
                            projectApi.getProjectListWithPaging(
                                    id = projectUuid,
                                    page = 1,
                                    size = 20
                            )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * A null uuid makes no call; isLike picks which of the two API calls is made, and no LiveData
     * is updated from the result.
     */
    fun setLike(projectUuid: String?, isLike: Boolean) {
        viewModelScope.launch(dispatcher) {
            try {
                projectUuid?.let {
                    if (isLike) projectApi.deleteResource(it)
                    else projectApi.deleteById(it)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getIsFollower(permalink: String) {
        viewModelScope.launch(dispatcher) {
            // 응답 따라서 isFollowing 업데이트 해야됨.
            try {
                val response = userApi.fetchFollowStatus(permalink)
                // Posts true only for a successful response whose result is exactly true; a failed
                // response, null body or null result posts false, and an exception posts nothing.
                isFollowing.postValue(response.isSuccessful && response.body()?.body?.result == true)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun getLikeList(context: Context) {
        viewModelScope.launch(dispatcher) {
            // Without a stored access token the coroutine ends before any request, leaving
            // likedProjectIds unchanged.
            context.getAccessToken().let {
                if (it.isNullOrEmpty()) return@launch
            }
            try {
                val response = notificationApi.getLikedProjectNotifications()
                if (response.isSuccessful) {
                    // A successful response with no result posts null to likedProjectIds.
                    likedProjectIds.postValue(response.body()?.body?.result?.projectIds)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getCouponList(permalink: String) {
        viewModelScope.launch(dispatcher) {
            viewModelScope.launch(dispatcher) {
                try {
                    couponList.onResponse(couponApi.getCouponList(permalink))
                } catch (e: Exception) {
                    // On an exception onResponse receives null, so couponList observers are told
                    // of the failure instead of keeping the old value.
                    couponList.onResponse(null)
                }
            }
        }
    }
}
