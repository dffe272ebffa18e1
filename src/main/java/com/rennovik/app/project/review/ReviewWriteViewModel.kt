/*
 * Runs the review screen's network calls and exposes their results for observation. Each public
 * method launches a coroutine in viewModelScope, awaits one ProjectApi call and, except
 * putIsReceived, hands the response to one of four NetworkLiveData holders that the screen
 * observes. Creating a new review and editing an existing one both go through postReview, which
 * picks the endpoint by whether a review id is given.
 */
package com.rennovik.app.project.review

import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ReviewKeywordResponse
import com.rennovik.app.core.network.models.ReviewModifyResponse
import com.rennovik.app.core.network.request.ReviewRequest
import kotlinx.coroutines.launch

class ReviewWriteViewModel(
    private val repository: ProjectApi,
) : BaseViewModel() {

    val keywordsResult = NetworkLiveData<ReviewKeywordResponse>()
    val reviewPostResult = NetworkLiveData<ReviewModifyResponse>()
    val reviewModifyResult = NetworkLiveData<ReviewModifyResponse>()
    val reviewDetailResult = NetworkLiveData<ReviewModifyResponse>()

    fun getKeywords(){
        viewModelScope.launch {
            keywordsResult.onResponse(
                repository.getReviewKeywords())
        }
    }

    fun getReviewOfID(reviewId:Int){
        viewModelScope.launch {
            reviewDetailResult.onResponse(repository.getReviewModify(reviewId))
        }
    }

    /**
     * A null reviewId goes to modifyReviewBody and reports through reviewPostResult; any other id
     * goes to modifyReview and reports through reviewModifyResult. An exception from either call
     * is caught and only printed, so no result is posted in that case.
     */
    fun postReview(reviewId: Int?, request: ReviewRequest){
        viewModelScope.launch {
            try {
                if (reviewId == null)
                    reviewPostResult.onResponse(repository.modifyReviewBody(request))
                else {
                    // Copies request.files into a new list and writes it back on the request
                    // before modifyReview, so a null files list is sent as an empty one.
                    val files = arrayListOf<String>()
                    request.files?.forEach { file ->
                        files.add(file)
                    }
                    request.files = files
                    reviewModifyResult.onResponse(repository.modifyReview(reviewId,request))
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The outcome of clearSession goes to none of the result holders.
     */
    fun putIsReceived(projectId: String){
        viewModelScope.launch {
            repository.clearSession(projectId)
        }
    }

}
