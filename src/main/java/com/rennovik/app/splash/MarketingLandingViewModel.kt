/*
 * Fetches project lists and a single project's details from the project service and publishes each
 * result to its own LiveData field for observers. Every public method launches its own coroutine
 * in viewModelScope using uiContext and delivers results with postValue. Coupon data is merged
 * into a single project before it is posted.
 */
package com.rennovik.app.splash

import androidx.lifecycle.MutableLiveData
import app.network.api.CouponApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.CouponMetaInfoElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MarketingLandingViewModel(
    private val projectService: ProjectApi,
    private val couponService: CouponApi
) : BaseViewModel() {
    val project = MutableLiveData<ProjectContentsElement>()
    /**
     * Both list fields receive an empty list instead of null when the response has no contents.
     */
    val popularProjects = MutableLiveData<ArrayList<ProjectContentsElement>>()
    val similarProjects = MutableLiveData<ArrayList<ProjectContentsElement>>()

    fun getPopularList() = viewModelScope.launch(uiContext) {
        val filter = SearchFilter().apply {
            sort = ProjectSort.POPULAR.value
            status = ProjectStatus.ON_GOING.value
        }
        val response = projectService.getProjectList(FilterUtils.toQueryMap(filter).also {
            // Adds a limit of 20 to the query map built from the filter.
            it["limit"] = 20
        })
        popularProjects.postValue(response.body()?.body?.result?.contents ?: arrayListOf())
    }

    fun getProject(permalink: String) = viewModelScope.launch(uiContext) {
        val response = projectService.getProjectContents(permalink)

        val element = response.body()?.body?.result

        // Only projects offering a coupon need the coupon amount looked up
        if (element?.hasPublishableCoupon == true) {
            // With no uuid, the coupon check is skipped and the element is posted unchanged,
            // ending the coroutine.
            val uuid = element.uuid ?: return@launch project.postValue(element)

            val couponRespone = couponService.checkCoupon(uuid)
            // A missing amount counts as 0. For example, 5000 becomes maxDiscountAmount 5000,
            // while 0 clears hasPublishableCoupon.
            val amount = couponRespone.body()?.body?.result?.amount ?: 0
            if (amount > 0) {
                element.couponMetaInfo = CouponMetaInfoElement(maxDiscountAmount = amount)
            } else {
                element.hasPublishableCoupon = false
            }
        }

        // Posts null when the response body carries no result.
        project.postValue(element)
    }

    fun getSimilarProjects(recentViewedProjectId: String) = viewModelScope.launch(uiContext) {
        val response = projectService.getProjectListPage(recentViewedProjectId)
        similarProjects.postValue(response.body()?.body?.result?.contents ?: arrayListOf())
    }

    fun postLike(projectContentsElement: ProjectContentsElement, isLike: Boolean) = viewModelScope.launch(uiContext) {
        // Does nothing without an id. Otherwise isLike selects which of the two service calls is
        // made.
        val id = projectContentsElement.id ?: return@launch
        if (isLike) {
            projectService.deleteResource(id)
        } else {
            projectService.deleteById(id)
        }
    }
}
