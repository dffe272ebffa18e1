/*
 * Loads three separate pieces of discover-screen data, each in its own coroutine in viewModelScope
 * launched with the inherited exceptionHandler, and puts each into its own LiveData. The loaders
 * share no state, so they can be called in any order or repeated.
 */
package com.rennovik.app.home.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.HomeApi
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.CollectionListResponse
import kotlinx.coroutines.launch
import app.induce.CategoryTreeBuilder

class DiscoverViewModel(
    private val discoveryRepository: ProjectApi,
    private val categoryRepository: HomeApi,
    private val favoriteRepository: MainApi
) : BaseViewModel() {

    val discoveries = NetworkLiveData<CollectionListResponse>()
    val categories = MutableLiveData<ArrayList<CategoryResponse>>()
    var favoriteCategoriesCount = MutableLiveData<Int>()

    fun getDiscoveries() {
        viewModelScope.launch(exceptionHandler) {
            val response = discoveryRepository.getCollections()
            discoveries.onResponse(response)
        }
    }

    fun getFavoriteCategoriesCount() {
        viewModelScope.launch(exceptionHandler) {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            favoriteCategoriesCount.value = favoriteRepository.getCartCount()
        }
    }

    fun getCategories() {
        viewModelScope.launch(exceptionHandler) {
            val response = categoryRepository.getCategories()
            // If the body is null, categories keeps its previous value and nothing is posted.
            response.body()?.let {
                // The returned categories are built into a tree, then copied into an ArrayList to
                // match the LiveData's type.
                categories.value = ArrayList(CategoryTreeBuilder.buildCategoryTree(it))
            }

        }
    }
}
