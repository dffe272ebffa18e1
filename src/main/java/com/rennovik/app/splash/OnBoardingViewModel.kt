/*
 * Submits the on-boarding choices. postOnBoarding starts a coroutine that first saves each chosen
 * category as a favorite through MainApi, then sends the request through AppSetupApi and passes
 * the response to postResult for observers.
 */
package com.rennovik.app.splash

import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.SimpleResponse
import com.rennovik.app.core.network.request.OnBoardingRequest
import kotlinx.coroutines.launch
import app.category.CategoryMapper
import app.network.api.AppSetupApi
import app.network.api.MainApi

class OnBoardingViewModel(
    val onBoardingApi: AppSetupApi,
    val favoriteRepository: MainApi
) : BaseViewModel() {

    val postResult = NetworkLiveData<SimpleResponse>()

    // Stores the selected categories as favorites before the on-boarding request is sent
    private suspend fun insertFavoriteCategory(categoryIds: ArrayList<Int>?, categories: ArrayList<CategoryResponse>?) {
        favoriteRepository.logout()
        categoryIds?.forEachIndexed { _, ids ->
            categories?.find { it.id == ids.toString() }?.let {
                favoriteRepository.updateFavoriteCategory(CategoryMapper.toFavoriteCategory(it))
            }
        }
    }

    fun postOnBoarding(request: OnBoardingRequest, categoryAllList: ArrayList<CategoryResponse>) {
        viewModelScope.launch {
            insertFavoriteCategory(request.categoryIds, categoryAllList)
            // Runs only after every favorite update returns, because the suspend calls run in
            // order in one coroutine.
            postResult.onResponse(onBoardingApi.submitOnBoarding(request))
        }
    }
}
