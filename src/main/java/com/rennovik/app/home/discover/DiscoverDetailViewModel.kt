/*
 * Holds the state for a discovery screen: a paged project list built from the current filters and
 * keyword, a category tree, and calls that like projects and add or remove keywords. The Pager
 * lambda makes each paging source, so it reads filters and searchKeyword as they are when paging
 * refreshes.
 */
package com.rennovik.app.home.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.PagingData
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.core.network.request.KeywordRequest
import com.rennovik.app.list.source.DiscoverPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.api.HomeApi
import app.network.api.MainApi
import app.network.api.ProjectApi
import app.induce.CategoryTreeBuilder

class DiscoverDetailViewModel(
    private val projectRepository: ProjectApi,
    private val keywordRepository: MainApi,
    private val categoryRepository: HomeApi
) : BaseViewModel() {

    //필터 정보
    var searchKeyword: String? = null
    /**
     * Replaced, not merged, by setFilters; the Pager lambda reads this field again each time it
     * builds a new source.
     */
    private var filters: MutableMap<String, Any> = HashMap()

    val categories: MutableLiveData<ArrayList<CategoryResponse>> = MutableLiveData()

    val projectList: MutableLiveData<ProjectListResponse> = MutableLiveData()

    /**
     * The lambda runs on each refresh, giving a fresh DiscoverPagingSource that gets projectList
     * so the raw response can be published.
     */
    private val discoverPagingSource =
        Pager(PagingConfig(pageSize = 20)) { DiscoverPagingSource(filters, projectList, projectRepository, searchKeyword) }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so several collectors and re-collection share
     * them instead of reloading.
     */
    val projects: Flow<PagingData<ProjectContentsElement>> = discoverPagingSource.flow.cachedIn(viewModelScope)

    fun getCategories() {
        viewModelScope.launch(uiContext) {
            categoryRepository.getCategories()
                .let {
                    // A null body leaves categories unchanged; otherwise the flat list is turned
                    // into a tree and posted.
                    it.body()?.let { categoryList ->
                        categories.value = ArrayList(CategoryTreeBuilder.buildCategoryTree(categoryList))
                    }
                }
        }
    }

    fun postLike(projectContentsElement: ProjectContentsElement, isLike: Boolean) {
        viewModelScope.launch(uiContext) {
            // Items without an id send nothing; isLike chooses which of the two repository calls
            // runs.
            projectContentsElement.id?.let {
                if (isLike)
                    projectRepository.deleteResource(it)
                else
                    projectRepository.deleteById(it)
            }
        }
    }

    /**
     * Affects only paging sources made after this call, so a refresh is needed before results
     * change.
     */
    fun setFilters(filters: MutableMap<String, Any>) {
        this.filters = filters
    }

    fun setKeyword(keyword: String, isAdd: Boolean) {
        viewModelScope.launch(uiContext) {
            KeywordRequest().apply {
                this.keyword = keyword
            }.let {
                // isAdd picks add or remove with the same request body.
                if (isAdd) keywordRepository.addKeyword(it)
                else keywordRepository.removeKeyword(it)
            }
        }
    }

}
