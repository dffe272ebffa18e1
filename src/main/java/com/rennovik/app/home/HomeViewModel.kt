/*
 * Loads the data for the home screen's sections. Each public method starts a coroutine in
 * viewModelScope on uiContext and hands the work to a suspend routine, which is written inline, an
 * extension function in this package, or a helper object given this view model. Section loaders
 * take a HomeListElement and a MutableLiveData and answer with a Pair of that element and the
 * loaded items, so one observer can send results from many sections back to their own section. The
 * loaders written inline here, and the extension loaders, catch any exception and post an empty
 * result instead, so each call posts one value.
 */
package com.rennovik.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectContentsElement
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

/**
 * The constructor properties are public, which lets extension loaders such as getAttentionList and
 * getCollection call api from outside the class body.
 */
class HomeViewModel(
    val api: ProjectApi,
    val categoryRepository: FollowApi,
    val favoriteCategoryStore: MainApi,
    val sessionStore: HomeApi,
) : BaseViewModel() {
    val homeListLiveData = MutableLiveData<ArrayList<HomeListElement>>()
    val followingIdsLiveData = MutableLiveData<ArrayList<String>>()
    val screenName = "home"

    /**
     * Loads popular projects for the first stored favorite category. It also stores all favorite
     * categories on the element, so the section can show its category choices even when no
     * projects come back.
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
                // The first mapped category is marked selected. For stored categories [a, b], a is
                // selected, b is not, and a's slug drives the query below.
                if (categories.isNotEmpty())
                    categories.first().isSelected = true
                element.favoriteCategory = categories

                // This check comes after element.favoriteCategory is set, so an empty store leaves
                // an empty category list on the element and posts an empty project list without
                // calling api.
                if (localCategories.isEmpty()) {
                    liveData.value = Pair(element, ArrayList())
                    return@launch
                }
                // Only the first category is queried, sorted by POPULAR; FilterUtils flattens the
                // filter into the map that getProjectList takes.
                val searchFilter = SearchFilter()
                searchFilter.categorySlug = localCategories.first().slug
                searchFilter.sort = ProjectSort.POPULAR.value
                val response = api.getProjectList(FilterUtils.toMap(searchFilter))
                val contents = response.body()?.body?.result?.contents
                    ?: ArrayList()
                liveData.value = Pair(element, ArrayList<Any>(contents))
            } catch (exception: Exception) {
                liveData.value = Pair(element, ArrayList())
            }
        }
    }

    /**
     * The url is passed to getProjectsByCreator unchanged. A missing body or contents posts an
     * empty list, as a thrown exception does.
     */
    fun getDefaultOrderProjects(
        url: String,
        element: HomeListElement,
        liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>
    ) {
        viewModelScope.launch(uiContext) {
            try {
                val response = api.getProjectsByCreator(url)
                val contents = response.body()?.body?.result?.contents
                    ?: ArrayList()
                liveData.value = Pair(element, ArrayList<Any>(contents))
            } catch (exception: Exception) {
                liveData.value = Pair(element, ArrayList())
            }
        }
    }

    fun getHomeList() {
        viewModelScope.launch(uiContext) { loadHomeList() }
    }

    fun getFollowingIds() {
        viewModelScope.launch(uiContext) { loadFollowingIds() }
    }

    /**
     * This overload takes a slug and nullable element and liveData, unlike the one above. Its work
     * happens in loadFavoriteCategoryProjects.
     */
    fun getFavoriteCategoryProjects(slug: String, element: HomeListElement?, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>?) {
        viewModelScope.launch(uiContext) { loadFavoriteCategoryProjects(slug, element, liveData) }
    }

    fun getHeroList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // With liveData first, the call matches the suspend getHeroList(liveData, element) and not
        // this member, whose parameters run element then liveData; swapping them would call this
        // method again.
        viewModelScope.launch(uiContext) { getHeroList(liveData, element) }
    }

    fun getShortcutList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // Inside launch, this means the CoroutineScope, so the view model is passed as
        // this@HomeViewModel.
        viewModelScope.launch(uiContext) { HomeViewModelGetShortcutList1(this@HomeViewModel, liveData, element).invokeSuspend() }
    }

    fun getComingSoonList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetComingSoonList1(this@HomeViewModel, liveData, element)() }
    }

    fun getAttentionList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // With liveData first, the call resolves to the suspend extension in
        // AttentionListLoader.kt, which posts the attention projects or an empty list.
        viewModelScope.launch(uiContext) { getAttentionList(liveData, element) }
    }

    fun getPopularList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetPopularList1(this@HomeViewModel, liveData, element).invokeSuspend() }
    }

    fun getNewList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetNewList1(this@HomeViewModel, liveData, element).invokeSuspend() }
    }

    fun getEndedAt(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { getEndedAt(liveData, element) }
    }

    fun getEditorPickList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetEditorPickList1(this@HomeViewModel, liveData, element)() }
    }

    fun getEarlyBirdList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetEarlyBirdList1(this@HomeViewModel, liveData, element)() }
    }

    fun getCouponList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetCouponList1(this@HomeViewModel, liveData, element)() }
    }

    fun getCreatorUpdate(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetCreatorUpdate1(this@HomeViewModel, liveData, element)() }
    }

    fun getPopularCreator(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetPopularCreator1(this@HomeViewModel, liveData, element).invokeSuspend() }
    }

    fun getCollection(collectionId: String, element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, CollectionResponse?>>) {
        // With liveData before element, the call resolves to the suspend extension in
        // CollectionLoader.kt. That extension always posts a non-null CollectionResponse, even
        // though the LiveData type allows null.
        viewModelScope.launch(uiContext) { getCollection(collectionId, liveData, element) }
    }

    fun getSteadioList(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // loadSteadioList takes the view model first, while loadSteadioClubs below takes it last;
        // keep each call's argument order as written.
        viewModelScope.launch(uiContext) { loadSteadioList(this@HomeViewModel, liveData, element) }
    }

    fun getSteadioClubs(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { loadSteadioClubs(liveData, element, this@HomeViewModel) }
    }

    fun getHomeAdsProjects(element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // With liveData first, the call resolves to a suspend getHomeAdsProjects and not this
        // member.
        viewModelScope.launch(uiContext) { getHomeAdsProjects(liveData, element) }
    }

    fun getSimilarProjects(recentViewedProjectId: String?, element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        viewModelScope.launch(uiContext) { HomeViewModelGetSimilarProjects1(recentViewedProjectId, this@HomeViewModel, liveData, element).invokeSuspend() }
    }

    fun getKeywordProjects(keyword: String?, element: HomeListElement, liveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>) {
        // Unlike getSimilarProjects, this helper takes the element before the view model.
        viewModelScope.launch(uiContext) { HomeViewModelGetKeywordProjects1(keyword, element, this@HomeViewModel, liveData).invokeSuspend() }
    }

    fun postLike(element: ProjectContentsElement, isLike: Boolean) {
        // Unlike the section loaders, this takes no LiveData; it sends the element and the like
        // flag, with the view model, to postLikeRequest.
        viewModelScope.launch(uiContext) { postLikeRequest(element, isLike, this@HomeViewModel) }
    }

    fun setFollow(isFollow: Boolean, permalink: String) {
        // The follow flag and the permalink go to setFollowRequest with the view model between
        // them; no LiveData is passed.
        viewModelScope.launch(uiContext) { setFollowRequest(isFollow, this@HomeViewModel, permalink) }
    }
}
