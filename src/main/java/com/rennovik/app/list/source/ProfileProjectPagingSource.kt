/*
 * Loads a user's projects page by page for Paging 3, using one of two MainApi calls depending on
 * kind. Paging starts at page 1 and only moves forward. A response without a project list becomes
 * an error result, not an empty page.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.network.models.MyProjectResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import app.network.api.MainApi
import retrofit2.Response

class ProfileProjectPagingSource(
    private val permalink: String,
    private val kind: Int,
    private val userRepository: MainApi
) : PagingSource<Int, ProjectContentsElement>() {

    /**
     * Returning null gives a refresh a null key, which load turns into page 1, so every refresh
     * starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ProjectContentsElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectContentsElement> {
        try {
            val pageNumber = params.key ?: 1
            // kind 1 (uploaded) selects getProjects; every other value (pledged) uses getProjectsWithKind.
            val response: Response<MyProjectResponse>? = if (kind != 1) {
                userRepository.getProjectsWithKind(permalink, pageNumber)
            } else {
                userRepository.getProjects(permalink, pageNumber)
            }

            val prevKey = null
            // The next key is set only when the server reports hasNext as true. For example, page
            // 3 with hasNext true gives key 4. A null response or missing body gives null, which
            // ends paging.
            val nextKey = if (response?.body()?.body?.result?.hasNext == true) pageNumber + 1 else null

            // If the project list is missing, the !! throws. The catch below then returns that as
            // LoadResult.Error.
            return LoadResult.Page(
                response?.body()?.body?.result?.projects!!,
                prevKey,
                nextKey
            )
        } catch (exception: Exception) {
            Log.e(
                NotificationPagingSource::class.simpleName,
                exception.message,
                exception
            )
            return LoadResult.Error(exception)
        }

    }
}
