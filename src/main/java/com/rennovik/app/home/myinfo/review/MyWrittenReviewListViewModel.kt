/*
 * Exposes a cached, paged stream of reviews from ReviewPagingSource and deletes single reviews.
 * The paging source is given reviewCount to fill in, and deleteReview posts the removed id and
 * lowers that count so the screen can update without reloading.
 */
package com.rennovik.app.home.myinfo.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.source.ReviewPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MyWrittenReviewListViewModel(
    private val userSession: MainApi,
    private val reviewRepository: ProjectApi
) : BaseViewModel() {

    var reviewCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Read each time the pager builds a new paging source, so a change only takes effect after a
     * refresh or invalidation.
     */
    var query: String = ""
    val deletedReviewId = MutableLiveData<Int>()

    val pagedReviews: Flow<PagingData<ReviewElement>> =
        Pager(
            PagingConfig(pageSize = 20),
            pagingSourceFactory = { ReviewPagingSource(query, false, null, reviewCountLiveData = reviewCount, userRepository = userSession, isCreator = false) }
        )
            .flow
            .cachedIn(viewModelScope)

    fun deleteReview(id: Int) {
        viewModelScope.launch {
            reviewRepository.deleteReview(id = id)
            deletedReviewId.value = id
            // Stays null if no count was set yet; otherwise, for example, 5 becomes 4.
            reviewCount.value = reviewCount.value?.minus(1)
        }
    }
}
