/*
 * Gives the screen a paged stream of items the user can still review, fetched 10 per page through
 * a paging source. The source is created with the "REVIEWABLE" state and the shared pageNumber
 * LiveData.
 */
package com.rennovik.app.home.myinfo.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.BackingElement
import com.rennovik.app.list.source.MyReviewCanWritePagingSource
import kotlinx.coroutines.flow.Flow

class MyReviewCanWriteListViewModel(private val repository: ProjectApi) : BaseViewModel() {

    /**
     * Handed to every new paging source as its totalCount argument, so all sources built by this
     * ViewModel share one LiveData instance.
     */
    var pageNumber = MutableLiveData<Int?>()

    /**
     * The factory lambda builds a fresh source each time the data is refreshed or invalidated.
     * cachedIn keeps the loaded pages in viewModelScope, so collectors share them instead of
     * reloading.
     */
    val reviewablePages: Flow<PagingData<BackingElement>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            MyReviewCanWritePagingSource(
                state = "REVIEWABLE",
                totalCount = pageNumber,
                projectRepository = repository
            )
        }
    ).flow.cachedIn(viewModelScope)
}
