/*
 * Supplies reviews and review keywords for a profile. Reviews stream through a Pager whose source
 * is built from the mutable fields reviewPermalink, isFirstPage, sortType, projectPermalink and
 * isCreator plus the private total-count live data, so a changed filter takes effect only once a
 * new source is created. Deleting a review posts the removed id for the screen to act on.
 */
package com.rennovik.app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ProfileReviewKeywordResponse
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.list.source.ReviewPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ReviewViewModel(
    private val userRepository: MainApi,
    private val reviewRepository: ProjectApi
) : BaseViewModel() {

    private val _deletedReviewId = MutableLiveData<Int>()
    val deletedReviewId: MutableLiveData<Int> get() = _deletedReviewId

    var reviewPermalink = ""
    var sortType: String? = null
    var projectPermalink: String? = null
    var isCreator: Boolean? = null
    private val _reviewTotalCount = MutableLiveData<Int>()
    val reviewTotalCount: LiveData<Int> get() = _reviewTotalCount
    /**
     * Passed by value into each new source, so flipping it later does not alter a source already
     * in use.
     */
    var isFirstPage = true

    // Keywords
    private val _keywordsResult =
        NetworkLiveData<ProfileReviewKeywordResponse>()
    val keywordsResult: LiveData<NetworkResponse<ProfileReviewKeywordResponse>>
        get() = _keywordsResult

    val reviewsFlow: Flow<PagingData<ReviewElement>> =
        Pager(config = PagingConfig(pageSize = 5),
            pagingSourceFactory = {
                ReviewPagingSource(reviewPermalink, isFirstPage, sortType, projectPermalink, _reviewTotalCount, userRepository, isCreator)
            }).flow.cachedIn(viewModelScope)

    fun deleteReview(id: Int) {
        viewModelScope.launch(exceptionHandler) {
            reviewRepository.deleteReview(id)
            // Runs only if deleteReview returned without throwing; the id is posted whatever the
            // response status.
            _deletedReviewId.value = id
        }
    }

    fun getReviewKeywords(permalink: String){
        viewModelScope.launch(exceptionHandler) {
            val response = userRepository.fetchReviewKeywords(permalink)
            _keywordsResult.onResponse(response)
        }
    }
}
