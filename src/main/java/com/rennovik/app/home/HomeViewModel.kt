package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import app.callback.FilterUtils
import app.category.CategoryMapper
import app.network.api.FollowApi
import app.network.api.HomeApi
import app.network.api.MainApi
import app.network.api.ProjectApi
import kotlinx.coroutines.launch
import kotlin.Pair

class HomeViewModel(
    val api: ProjectApi,
    val categoryRepository: FollowApi,
    val favoriteCategoryStore: MainApi,
    val sessionStore: HomeApi,
) : BaseViewModel() {
    val homeListLiveData = MutableLiveData<ArrayList<HomeListElement>>()
    val keywordsLiveData = MutableLiveData<ArrayList<String>>()
    override val screenName = "home"

    /**
     * Posts the element together with its list, so one LiveData can serve several home rows and
     * observers can tell which row a result belongs to.
     */
    fun getFavoriteCategoryProjects(
        element: HomeListElement,
        liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>
    ) {
        viewModelScope.launch(uiContext) {
            try {
                val localCategories = favoriteCategoryStore.getCategories()
                val categories = ArrayList<CategoryResponse>()
                localCategories.forEach {
                    categories.add(CategoryMapper.toCategoryResponse(it))
                }
                // Marks the first category as selected; the request below fetches projects for
                // that same first category, since the mapping keeps the order.
                if (categories.isNotEmpty())
                    categories.first().selected = true
                // Assigned before the empty check, so an empty favourite list is still stored on
                // the element.
                element.favoriteCategory = categories

                // With no favourite categories no request is made and an empty list is posted.
                if (localCategories.isEmpty()) {
                    liveData.value = Pair(element, ArrayList())
                    return@launch
                }
                val searchFilter = SearchFilter()
                searchFilter.categorySlug = localCategories.first().slug
                searchFilter.sort = ProjectSort.POPULAR.value()
                val response = api.getProjectList(FilterUtils.toMap(searchFilter))
                val contents = response.body()?.body?.result?.contents
                    ?: ArrayList()
                liveData.value = Pair(element, contents)
            } catch (exception: Exception) {
                liveData.value = Pair(element, ArrayList())
            }
        }
    }

    fun getProjectsByEndpoint(
        url: String,
        element: HomeListElement,
        liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>
    ) {
        viewModelScope.launch(uiContext) {
            try {
                val response = api.getProjectsByCreator(url)
                val contents = response.body()?.body?.result?.contents
                    ?: ArrayList()
                liveData.value = Pair(element, contents)
            } catch (exception: Exception) {
                liveData.value = Pair(element, ArrayList())
            }
        }
    }

}
