/*
 * Holds category and selection state as LiveData and fetches categories from HomeApi, posting the
 * built tree to the categories LiveData for observers.
 */
package com.rennovik.app.splash

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.HomeApi
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.LikeCategoryResponse
import app.induce.CategoryTreeBuilder
import kotlinx.coroutines.launch

class FavoriteCategoryViewModel @ViewModelInject constructor(
    private val repository: MainApi,
    private val apiService: HomeApi
) : BaseViewModel() {

    /**
     * Null until a selection is set, and the fragment treats null as nothing selected.
     */
    val selectedCategoryIds = MutableLiveData<ArrayList<Int>>()
    val categories = MutableLiveData<ArrayList<CategoryResponse>>()
    val likeCategoryResult = NetworkLiveData<LikeCategoryResponse>()
    private val updateCategoryResult = NetworkLiveData<LikeCategoryResponse>()

    fun getCategories() {
        viewModelScope.launch(uiContext) {
            val response = apiService.getCategories()
            // A null body posts nothing, so observers get no update and the screen stays empty.
            response.body()?.let {
                categories.postValue(CategoryTreeBuilder.buildCategoryTree(it))
            }
        }
    }
}
