/*
 * Loads pages of project elements for the Paging library, choosing which ProjectApi call to make
 * from the trackingSource string. The first when sends the request for that source and stores the
 * result in relatedPagingResponse or carouselResponse. The second when unpacks the matching
 * response into a LoadResult.Page. Page keys only move forward. A missing result, a source with no
 * request branch or any thrown exception becomes LoadResult.Error.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.EarlyBirdResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.ProjectStatus
import com.rennovik.app.utils.SearchFilter
import app.network.api.ProjectApi
import retrofit2.Response
import java.util.Locale
import app.callback.FilterUtils

/**
 * pageSize is passed only to the two id-based project calls; every other request sends the page
 * number alone.
 */
class OverAllPagingSource(
    private val projectId: String,
    private val projectRepository: ProjectApi,
    private val pageSize: Int = 20,
    private val trackingSource: String
) : PagingSource<Int, ProjectContentsElement>() {

    /**
     * Returning null makes a reload after invalidation start again from the source's first page
     * instead of near the last visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, ProjectContentsElement>): Int?  = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectContentsElement> {
        return try {

            // The project backers list starts from the second page
            val nextPage = if(trackingSource == "\ud504\ub85c\uc81d\ud2b8/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790") params.key ?: 2
            else params.key ?: 1

            // A new list is built on each load call and holds only the elements of the page being
            // loaded.
            val itemList = mutableListOf<ProjectContentsElement>()

            // At most one of these is set per call: the early-bird source fills carouselResponse,
            // and every other handled source fills relatedPagingResponse.
            var relatedPagingResponse: Response<ProjectListResponse>? = null
            var carouselResponse: Response<EarlyBirdResponse>? = null
            when(trackingSource){
                "\ud504\ub85c\uc81d\ud2b8/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790",
                "\uba54\uc778/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790",
                "\ud6c4\uc6d0\uc644\ub8cc/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790" -> {
                    relatedPagingResponse = projectRepository.getProjectListWithPaging(
                        id = projectId,
                        page = nextPage,
                        size = pageSize
                    )

                }
                "\ud504\ub85c\uc81d\ud2b8/\uc804\uccb4\ubcf4\uae30/\ube44\uc2b7\ud55c",
                "\uc804\uccb4\ubcf4\uae30/\ube44\uc2b7\ud55c" -> {
                    // This branch can issue two requests per load: the id-based page first, and
                    // the general list only if that page has no contents.
                    val projectResponse = projectRepository.getProjectListPage(
                        id = projectId,
                        page = nextPage,
                        size = pageSize
                    )
                    // Falls back to popular ongoing projects when nothing is returned
                    if(projectResponse.body()?.body?.result?.contents.isNullOrEmpty()){
                        // When the id-based page's contents are null or empty, the same page
                        // number is requested from the general list, sorted by popularity and
                        // limited to ongoing projects. That response replaces the empty one even
                        // if it is empty too.
                        val filter = SearchFilter().apply {
                            this.sort = ProjectSort.POPULAR.value
                            this.status = ProjectStatus.ON_GOING.value
                        }
                        // FilterUtils.toMap turns the filter into a mutable query map so that the
                        // page number can be added as an extra key.
                        val query: MutableMap<String, Any> = FilterUtils.toMap(filter)
                        query["page"] = nextPage
                        relatedPagingResponse = projectRepository.getProjectList(query)
                    }else{
                        relatedPagingResponse = projectResponse
                    }

                }
                "\uba54\uc778/\uc804\uccb4\ubcf4\uae30/\uc751\uc6d0\uad8c" -> {
                    // Only the page parameter is sent here; projectId is not used by this source.
                    relatedPagingResponse = projectRepository.searchProjects(
                        mutableMapOf("page" to nextPage)
                    )

                }
                "\uc804\uccb4\ubcf4\uae30/\uc5bc\ub9ac\ubc84\ub4dc" -> {
                    carouselResponse = projectRepository.getEarlyBirds(
                        page = nextPage,
                    )
                }
                "\uba54\uc778/\uc804\uccb4\ubcf4\uae30/\uc5d0\ub514\ud130\ud53d" -> {
                    val filter = SearchFilter().apply {
                        this.editorPick = true
                        this.sort = ProjectSort.PUBLISHED_AT.value
                    }
                    val editorPageQuery: MutableMap<String, Any> = FilterUtils.toMap(filter)
                    editorPageQuery["page"] = nextPage

                    relatedPagingResponse = projectRepository.getProjectList(editorPageQuery)
                }
                "\uba54\uc778/\ub9c8\uac10\uc784\ubc15" -> {
                    val filter = SearchFilter().apply {
                        // Locale.ROOT keeps the uppercase conversion independent of the device's
                        // default locale.
                        this.status = ProjectStatus.ON_GOING.value.uppercase(Locale.ROOT)
                        this.sort = "endedAt"
                    }
                    val endedAtQuery: MutableMap<String, Any> = FilterUtils.toMap(filter)
                    endedAtQuery["page"] = nextPage

                    relatedPagingResponse = projectRepository.getProjectList(endedAtQuery)
                }
                "\uc804\uccb4\ubcf4\uae30/\ucee4\ubba4\ub2c8\ud2f0" -> {
                    relatedPagingResponse = projectRepository.getCommunityProjectList(
                        page = nextPage,
                    )
                }
                else -> {
                }
            }

            // Each source here must read the same variable that the first when filled. Sources
            // that fall to else read relatedPagingResponse, so a source with no request above
            // reaches the null check and fails.
            when(trackingSource){
                "\uc804\uccb4\ubcf4\uae30/\uc5bc\ub9ac\ubc84\ub4dc" -> {
                    val earlyBirdResponse = carouselResponse?.body()
                    // A missing body or result is turned into an exception, so the catch block
                    // reports it as LoadResult.Error instead of returning an empty page.
                    if (earlyBirdResponse?.body?.result == null) throw NullPointerException()
                    // Elements whose project is null are skipped, so the page can hold fewer items
                    // than the response listed.
                    earlyBirdResponse.body?.result?.contents?.forEach { element ->
                        element.project?.let { itemList.add(it) }
                    }

                    // For example, nextPage 3 with hasNext true gives nextKey 4, while hasNext
                    // false or null ends the list. prevKey is always null, so paging never loads
                    // backward.
                    LoadResult.Page(
                        data = itemList,
                        prevKey = null,
                        nextKey = if (earlyBirdResponse.body?.result?.hasNext == true) nextPage + 1 else null,
                    )
                }
                "\uba54\uc778/\uc804\uccb4\ubcf4\uae30/\uc5d0\ub514\ud130\ud53d" -> {
                    val projectListResponse = relatedPagingResponse?.body()
                    if (projectListResponse?.body?.result == null) throw NullPointerException()
                    // Only projects that are prelaunched or still ongoing are shown
                    itemList.addAll(
                        projectListResponse.body?.result?.contents?.filter {
                            // Elements in any other state are dropped after fetching. An
                            // editor-pick page can therefore come back shorter than the server
                            // page, or empty, while nextKey still points to the next page.
                            it.state == "prelaunched" ||
                                it.state == "ongoing_reached" ||
                                it.state == "ongoing_not_reached"
                        }?.toMutableList() ?: ArrayList()
                    )

                    LoadResult.Page(
                        data = itemList,
                        prevKey = null,
                        nextKey = if (projectListResponse.body?.result?.hasNext == true) nextPage + 1 else null,
                    )
                }
                else -> {
                    val projectListResponse = relatedPagingResponse?.body()
                    if (projectListResponse?.body?.result == null) throw NullPointerException()
                    // Contents are passed through unfiltered; null contents give an empty page
                    // whose nextKey still follows hasNext.
                    projectListResponse.body?.result?.contents?.forEach { itemList.add(it) }

                    LoadResult.Page(
                        data = itemList,
                        prevKey = null,
                        nextKey = if (projectListResponse.body?.result?.hasNext == true) nextPage + 1 else null,
                    )
                }
            }
        } catch (exception: Exception) {
            // Every exception, including the ones thrown above, is logged and returned as
            // LoadResult.Error, so the failure reaches the Paging load state instead of
            // propagating.
            Log.e(OverAllPagingSource::class.simpleName, exception.message, exception)
            LoadResult.Error(exception)
        }
    }
}
