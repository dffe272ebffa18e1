/*
 * Backs the search screen: each public method launches a coroutine in viewModelScope, calls a
 * keyword or project API, unwraps the response body's result and posts it to a LiveData the screen
 * observes. Editor-pick projects and the recommendations for an empty search share
 * editorPickProjects, so whichever request posts last is what observers see. Recent keywords are
 * read from and deleted through recentKeywordStore, which is assigned from outside; while it is
 * null, reads post an empty list and deletes do nothing. removeRecentKeywords edits the list that
 * getRecentKeywords posted, so that call must come first.
 */
package com.rennovik.app.home.discover

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import app.network.api.SearchKeywordApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.PopularKeywordsElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.RelatedResponse
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import app.category.SearchKeyword
import app.category.SearchKeywordDao
import kotlinx.coroutines.launch

class SearchViewModel(
    private val keywordRepository: SearchKeywordApi,
    private val projectRepository: ProjectApi
) : BaseViewModel() {

    val bundle = MutableLiveData<Bundle>()

    // output
    val relatedKeywordsResult = NetworkLiveData<RelatedResponse>()
    val recentKeywords = MutableLiveData<List<SearchKeyword>>()
    val popularKeywords = MutableLiveData<PopularKeywordsElement>()
    val suggestedKeywords = MutableLiveData<ArrayList<String>>()

    // 검색 메인에 에디터픽 큐레이팅 노출
    val editorPickProjects = MutableLiveData<ArrayList<ProjectContentsElement>>()

    var recentKeywordStore:SearchKeywordDao? = null

    fun getEditorPickList() {
        viewModelScope.launch(uiContext) {
            try {
                // Query for editor picks only, sorted by publish time.
                val filter = SearchFilter()
                filter.sort = ProjectSort.PUBLISHED_AT.value
                filter.editorPick = true
                val sp = filter.toQueryMap()
                 val wrappedData =
                    projectRepository.getProjectList(sp)
                        .body()
                val data = wrappedData?.body
                // 사전공개, 진행 중인 프로젝트만 노출
                val projects = data?.result?.contents?.filter { it.state == "prelaunched"
                        || it.state == "ongoing_reached"
                        || it.state == "ongoing_not_reached" }
                // When the response carries no contents, this returns without posting, so
                // observers keep the previous list; a filtered list that ends up empty is still
                // posted.
                editorPickProjects.postValue(ArrayList(projects?: return@launch))
            } catch (e: Exception) {
                // todo 에러처리
            }
        }
    }

    fun getPopularAndRecommendKeywords(query: String?) {
        viewModelScope.launch(uiContext) {
            val result = keywordRepository.getPopularRecommendKeywords(query)
            val wrappedData = result.body()
            val data = wrappedData?.body
            val r = data?.result
            popularKeywords.postValue(r?.popularKeywords)
            suggestedKeywords.postValue(r?.suggestedKeywords)
        }
    }

    fun getRecommendProjectsAtSearchEmpty(uuid: String) {
        viewModelScope.launch(uiContext) {
            try {
                // Asks for page 1 with 60 items for the given uuid.
                val result =
                    projectRepository.getProjectListPage(uuid, 1, 60)
                        .body()
                val data = result?.body
                var recommendProjects = data?.result?.contents
                // 추천 프로젝트가 없으면 에디터픽으로 대체
                if (recommendProjects != null) {
                    // A list of 3 projects is posted as is, while an empty list or a failed
                    // request falls back to getEditorPickList, which runs in its own coroutine and
                    // posts later.
                    if (recommendProjects.size > 0) {
                        editorPickProjects.postValue(recommendProjects)
                    } else {
                        getEditorPickList()
                    }
                } else {
                    getEditorPickList()
                }
            } catch (e: Exception) {
                // todo 에러처리
                getEditorPickList()
            }
        }
    }

    // 자동완성 관련
    fun getRelatedKeyword(query: String?) {
        viewModelScope.launch(uiContext) {
            // Null or empty input sends no request, so relatedKeywordsResult keeps its last value.
            if (!query.isNullOrEmpty()) {
                relatedKeywordsResult.onResponse(keywordRepository.getRelatedKeywords(query))
            }
        }
    }

    // 최근 키워드 불러오기
    fun getRecentKeywords() {
        viewModelScope.launch(uiContext) {
            val list: List<SearchKeyword> = recentKeywordStore?.getAll() ?: ArrayList()
            recentKeywords.postValue(list)
        }
    }

    // 최근 키워드 전부 지우기
    fun removeAllRecentKeywords() {
        viewModelScope.launch(uiContext) {
            // recentKeywords is not refreshed here, so observers show the old list until
            // getRecentKeywords runs again.
            recentKeywordStore?.clearAll()
        }
    }

    // 최근 키워드 지우기
    fun removeRecentKeywords(keyword: SearchKeyword) {
        viewModelScope.launch(uiContext) {
            recentKeywordStore?.delete(keyword)
            val keywords: ArrayList<SearchKeyword> =
                recentKeywords.value as ArrayList<SearchKeyword>
            // Removes the first entry equal to the deleted keyword from the list already posted,
            // then posts that same list so the screen updates without reading the store again.
            keywords.remove(keyword)
            recentKeywords.postValue(keywords)
        }
    }


}
