/*
 * Loads and changes a project's community posts, warranty reviews, review comments and thumbs-up
 * state through two network APIs, and publishes each result in LiveData. Each request runs in a
 * coroutine in viewModelScope on uiContext. Callers set the identifying fields first, through
 * setProjectIds or setupCreatorPermalink. Requests read those fields when they run and use them to
 * build their paths and query maps. Most methods pass the raw Response to a NetworkLiveData via
 * onResponse. The review-comment post and edit methods check the status themselves and report to
 * plain MutableLiveData fields instead.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.api.MainApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.CommunityListResponse
import com.rennovik.app.core.network.models.CommunityNoticeResponse
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.ReviewCommentElement
import com.rennovik.app.core.network.models.ReviewResponse
import com.rennovik.app.core.network.models.SimpleStringResponse
import com.rennovik.app.core.network.models.WarrantyResponse
import com.rennovik.app.core.network.request.ReviewRequest
import com.rennovik.app.list.source.CommunityPagingSource
import com.rennovik.app.project.ProjectDetailViewModel
import app.community.CommunityContentCommentUiDto
import kotlinx.coroutines.launch
import retrofit2.Response

class CommunityViewModel(private val communityApi: ProjectApi, private val reviewApi: MainApi) :
    BaseViewModel() {
    /**
     * These four fields are read when a request runs, not when it is created, so changing them
     * affects only requests and paging sources started afterwards.
     */
    var projectPermalink: String? = null
    var projectId: String? = ""
    var userPermalink: String? = null
    var sort: String? = null
    val noticeResult = NetworkLiveData<CommunityNoticeResponse>()
    val deletePostResult = NetworkLiveData<DeleteResponse>()
    val communityListResult = NetworkLiveData<CommunityListResponse>()
    val reviewResult = NetworkLiveData<ReviewResponse>()
    val moreReviewResult = NetworkLiveData<ReviewResponse>()
    val focusReviewResult = NetworkLiveData<ReviewResponse>()
    val deleteCommentResult = NetworkLiveData<DeleteResponse>()
    val warrantyResult = NetworkLiveData<WarrantyResponse>()
    val deletedReviewId = MutableLiveData<Int>()
    /**
     * Holds the flattened post-and-comment rows of one fetched page, paired with whether the
     * server reports another page.
     */
    val communityPageState = MutableLiveData<Pair<ArrayList<CommunityContentCommentUiDto>?, Boolean?>>()
    val communityTotalCount = MutableLiveData<Int?>()
    val postedReviewComment = MutableLiveData<Pair<String?, ReviewCommentElement?>?>()   //reviewId, postedReviewComment
    val updatedReviewComment = MutableLiveData<Pair<String?, ReviewCommentElement?>?>() //reviewCommentId, updatedReviewComment
    val focusedReviewId = MutableLiveData<String?>()
    /**
     * Set to Unit whenever posting or editing a review comment fails the status check in
     * isSuccessStatus.
     */
    val commentError = MutableLiveData<Unit?>()
    /**
     * Handed to every CommunityPagingSource the pager creates, so it must be set before paging
     * loads for a source to receive it.
     */
    var projectDetailViewModel: ProjectDetailViewModel? = null

    //community paging
    val communityPagingFlow = Pager(
        config = PagingConfig(pageSize = 7),
        pagingSourceFactory = {
            CommunityPagingSource(
                projectId ?: "",
                projectPermalink,
                true,
                projectDetailViewModel,
                communityApi
            )
        }).flow.cachedIn(viewModelScope)

    val thumbsUpResult = NetworkLiveData<SimpleStringResponse>()

    /**
     * Returns without any request when either id is null or empty.
     */
    fun deletePost(projectId: String?, postId: String?) {
        if (projectId.isNullOrEmpty() || postId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(uiContext) {
            val response = communityApi.deleteCommunityComment(projectId, postId)
            // Writes postId into the response body before publishing, so observers can tell which
            // post the result belongs to; nothing is written when the body is null.
            response.body()?.body?.id = postId
            deletePostResult.onResponse(response)
        }
    }

    /**
     * The review id must be a numeric string because it goes through toInt. With a commentUUID the
     * call is setStringById(id, uuid), otherwise fetchStringById(id); either result goes to
     * thumbsUpResult.
     */
    fun deleteReviewThumbsUp(projectWarrantyReviewId: String?, commentUUID: String?) {
        viewModelScope.launch(uiContext) {
            if (!projectWarrantyReviewId.isNullOrEmpty()) {
                val response = if (!commentUUID.isNullOrEmpty()) {
                    communityApi.setStringById(projectWarrantyReviewId.toInt(), commentUUID)
                } else {
                    communityApi.fetchStringById(projectWarrantyReviewId.toInt())
                }
                thumbsUpResult.onResponse(response)
            }
        }
    }

    /**
     * Needs both projectId and postUUID, otherwise nothing is sent; commentUUID only selects which
     * of the two calls is made.
     */
    fun deleteThumbsUp(projectId: String?, postUUID: String?, commentUUID: String?) {
        viewModelScope.launch(uiContext) {
            if (!projectId.isNullOrEmpty() && !postUUID.isNullOrEmpty()) {
                val response = if (!commentUUID.isNullOrEmpty()) {
                    communityApi.getStringByTriple(projectId, postUUID, commentUUID)
                } else {
                    communityApi.fetchStringPair(projectId, postUUID)
                }
                thumbsUpResult.onResponse(response)
            }
        }
    }

    /**
     * The query always carries the page; filter is added only when projectPermalink is non-null.
     */
    fun getCommunity(currentPage: Int) {
        viewModelScope.launch(uiContext) {
            val queryMap = HashMap<String, Any>()
            queryMap["page"] = currentPage
            projectPermalink?.let {
                queryMap["filter"] = it
            }
            val communityApiResult = communityApi.getCommunityList(projectId, queryMap)
            communityListResult.onResponse(communityApiResult)
        }
    }

    /**
     * Flattens one page into display rows: each post is followed by up to three of its comments.
     * For example, a page whose first post has five comments and whose second has none gives 1 + 3
     * + 1 = 5 rows.
     */
    fun getCommunityWithComment(currentPage: Int) {
        viewModelScope.launch(uiContext) {
            val queryMap = HashMap<String, Any>()
            queryMap["page"] = currentPage
            projectPermalink?.let {
                queryMap["filter"] = it
            }

            val newList = arrayListOf<CommunityContentCommentUiDto>()
            val nextPage = communityApi.getCommunityList(projectId, queryMap)
            val body = nextPage?.body()?.body
            val result = body?.result
            // Falls back to 0 when the response, body or result is missing, so observers always
            // get a number.
            communityTotalCount.value = result?.total ?: 0

            result?.contents?.map {
                newList.add(CommunityContentCommentUiDto(CommunityContentCommentUiType.COMMUNITY_CONTENT, it, null))
                if (!it.comments.isNullOrEmpty()) {
                    // only the first three comments of a post are listed
                    it.comments?.take(3)?.forEach { comment ->
                        newList.add(
                            CommunityContentCommentUiDto(CommunityContentCommentUiType.COMMUNITY_COMMENT, it, comment)
                        )
                    }
                }
            }
            // hasNext defaults to false when no result arrived, which tells the list not to
            // request further pages.
            communityPageState.value = Pair(newList, result?.hasNext ?: false)
        }
    }

    /**
     * Sends nothing unless userPermalink is set. The page size is fixed at 20. When
     * isClickedMoreButton is true the response goes to moreReviewResult; when it is false or null
     * it goes to reviewResult.
     */
    fun getReview(currentPage: Int, isClickedMoreButton: Boolean? = null) {
        viewModelScope.launch(uiContext) {
            val queryMap = HashMap<String, String>()
            projectPermalink?.let {
                queryMap["projectPermalink"] = it
            }
            sort?.let {
                queryMap["sort"] = it
            }
            userPermalink?.let {
                queryMap["userPermalink"] = it
                if (isClickedMoreButton != true) {
                    val reviewApiResult = reviewApi.getReviewList(it, currentPage, 20, queryMap)
                    reviewResult.onResponse(reviewApiResult)
                } else {
                    val reviewApiResult = reviewApi.getReviewList(it, currentPage, 20, queryMap)
                    moreReviewResult.onResponse(reviewApiResult)
                }
            }
        }
    }

    /**
     * On a status that passes isSuccessStatus, publishes the review id together with the returned
     * comment; on any other status, signals commentError.
     */
    fun postReviewComment(reviewId: String, comment: String) {
        viewModelScope.launch(uiContext) {
            val reviewBody = ReviewRequest().apply {
                body = comment
            }
            val apiResponse = communityApi.postReviewComment(reviewId, reviewBody)
            // The status code comes from the raw HTTP response and is then checked against the
            // same response's isSuccessful.
            val code = apiResponse.raw().code
            if (apiResponse.isSuccessStatus(code)) {
                postedReviewComment.value =
                    Pair(reviewId, apiResponse.body()?.body?.result)
            } else {
                commentError.value = Unit
            }
        }
    }

    /**
     * Follows the same dispatch as deleteReviewThumbsUp but uses setStringForId when a commentUUID
     * is given and getStringResultById when it is not.
     */
    fun postReviewThumbsUp(projectWarrantyReviewId: String?, commentUUID: String?) {
        viewModelScope.launch(uiContext) {
            if (!projectWarrantyReviewId.isNullOrEmpty()) {
                val response = if (!commentUUID.isNullOrEmpty()) {
                    communityApi.setStringForId(projectWarrantyReviewId.toInt(), commentUUID)
                } else {
                    communityApi.getStringResultById(projectWarrantyReviewId.toInt())
                }
                thumbsUpResult.onResponse(response)
            }
        }
    }

    /**
     * Needs both projectId and postUUID. A non-empty commentUUID selects fetchStringTriple;
     * otherwise getStringForPair is used.
     */
    fun postThumbsUp(projectId: String?, postUUID: String?, commentUUID: String?) {
        viewModelScope.launch(uiContext) {
            if (!projectId.isNullOrEmpty() && !postUUID.isNullOrEmpty()) {
                val response = if (!commentUUID.isNullOrEmpty()) {
                    communityApi.fetchStringTriple(projectId, postUUID, commentUUID)
                } else {
                    communityApi.getStringForPair(projectId, postUUID)
                }
                thumbsUpResult.onResponse(response)
            }
        }
    }

    /**
     * Attaches the caller's communityElement to the response body before publishing, so observers
     * receive the element the notice refers to.
     */
    fun putNotice(projectId: String?, communityId: String?, communityElement: CommunityElement?) {
        viewModelScope.launch(uiContext) {
            val response = communityApi.getCommunityNotice(projectId, communityId)
            response.body()?.body?.communityElement =
                communityElement
            noticeResult.onResponse(response)
        }
    }

    /**
     * Works like postReviewComment, but a success is keyed by commentId rather than reviewId.
     */
    fun putReviewComment(reviewId: String, commentId: String?, comment: String) {
        viewModelScope.launch(uiContext) {
            val reviewBody = ReviewRequest().apply {
                body = comment
            }
            val apiResponse = communityApi.modifyReview(reviewId, commentId, reviewBody)
            val code = apiResponse.raw().code
            if (apiResponse.isSuccessStatus(code)) {
                updatedReviewComment.value = Pair(
                    commentId,
                    apiResponse.body()?.body?.result
                )
            } else {
                commentError.value = Unit
            }
        }
    }

    /**
     * Sets all three review query fields at once, and none of them may be null here. This is the
     * setup that getReview and getReviewForFocus need.
     */
    fun setupCreatorPermalink(userPermalink: String, projectPermalink: String, sort: String) {
        this.userPermalink = userPermalink
        this.projectPermalink = projectPermalink
        this.sort = sort
    }

    /**
     * The paging source picks these up the next time the pager creates a source.
     */
    fun setProjectIds(projectId: String?, projectPermalink: String?) {
        this.projectId = projectId
        this.projectPermalink = projectPermalink
    }

    /**
     * Requires both a status between 200 and 204 and isSuccessful. For example, a 206 response
     * gives false even though isSuccessful is true.
     */
    private fun Response<*>.isSuccessStatus(statusCode: Int): Boolean {
        return when (statusCode) {
            200, 201, 202, 203, 204 -> this.isSuccessful
            else -> false
        }
    }

    /**
     * Writes commentId onto the response body so observers know which comment the result concerns.
     */
    fun deleteComment(projectId: String, postId: String, commentId: String) {
        viewModelScope.launch(uiContext) {
            val response = communityApi.deleteCommunityItem(projectId, postId, commentId)
            response.body()?.id = commentId
            deleteCommentResult.onResponse(response)
        }
    }

    /**
     * Publishes the id once the call returns, without reading the response.
     */
    fun deleteReview(id: Int) {
        viewModelScope.launch(uiContext) {
            communityApi.deleteReview(id)
            deletedReviewId.value = id
        }
    }

    /**
     * Uses the same filters as getReview plus reviewId, with a null page and a size of 20. Like
     * getReview, it sends nothing without userPermalink, and the result goes to focusReviewResult.
     */
    fun getReviewForFocus(reviewId: String) {
        viewModelScope.launch(uiContext) {
            val queryMap = HashMap<String, String>()
            projectPermalink?.let {
                queryMap["projectPermalink"] = it
            }
            sort?.let {
                queryMap["sort"] = it
            }
            queryMap["reviewId"] = reviewId
            userPermalink?.let {
                queryMap["userPermalink"] = it
                val reviewApiResult = reviewApi.getReviewList(it, null, 20, queryMap)
                focusReviewResult.onResponse(reviewApiResult)
            }
        }
    }

    /**
     * Forwards the warranty response to warrantyResult unchanged.
     */
    fun getWarrantyInformation(warrantyId: String) {
        viewModelScope.launch(uiContext) {
            val reviewApiResult = communityApi.getWarranty(warrantyId)
            warrantyResult.onResponse(reviewApiResult)
        }
    }
}
