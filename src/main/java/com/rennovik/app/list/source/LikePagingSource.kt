/*
 * Loads project lists in pages, forward only, for the Paging library. The list is filtered by a
 * sort value and by a status chosen from type and state. The total is posted to an optional
 * LiveData. Without a stored session token it returns an empty page with no request.
 */
package com.rennovik.app.list.source

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getSessionToken
import app.network.api.ProjectApi
import com.rennovik.app.core.network.models.ProjectContentsElement

class LikePagingSource(
    private val totalCount: MutableLiveData<Int>?,
    private val type: String,
    private val sort: String,
    private val state: String,
    private var projectRepository: ProjectApi
) :
    PagingSource<Int, ProjectContentsElement>() {
    override fun getRefreshKey(state: PagingState<Int, ProjectContentsElement>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectContentsElement> {
        return try {
            if (RennovikApplication.appContext?.getSessionToken().isNullOrEmpty())
                // Both keys are null, so paging stops right away.
                LoadResult.Page(arrayListOf(), null, null)
            else {
                val page = params.key ?: 1
                val response = projectRepository.getProjectListByKeys(
                    page,
                    sort,
                    if (type == "like") if(state == "likeListdefault") "published" else state else "prelaunched"
                )

                val listResult = response?.body()

                // totalCount may be null, and then nothing is posted. The total is posted before
                // the projects are checked, so a reply without a result posts null.
                totalCount?.postValue(listResult?.body?.result?.total)

                // For example, page 1 with hasNext true gives key 2.
                val nextKey = if (listResult?.body?.result?.hasNext == true) page + 1 else null

                LoadResult.Page(
                    data = listResult!!.body!!.result!!.projects!!,
                    prevKey = null, // Only paging forward.
                    nextKey = nextKey,
                )
            }
        } catch (exception: Exception) {
            // Every exception, whether from the network or a !!, is returned as LoadResult.Error
            // rather than thrown.
            Log.e(NotificationPagingSource::class.simpleName, exception.message, exception)
            return LoadResult.Error(exception)
        }
    }
}
