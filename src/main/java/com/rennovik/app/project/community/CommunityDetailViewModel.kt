/*
 * Drives a community post detail screen. Each public method launches a coroutine on viewModelScope
 * with uiContext, calls ProjectApi and passes the response to the matching NetworkLiveData for the
 * view to observe. getProjectCommunityComment and getCommentForFocus first fetch the project
 * contents and the post and publish both. They then build a list of CommunityDetailDto rows: one
 * COMMENT_HEADER, followed by either one COMMENT_EMPTY row or one COMMENT_CONTENT row per comment.
 * That list goes to commentsState with a has-next flag, or to commentsFocusState with the flag and
 * a page number. Adding and cancelling a recommendation both report through thumbsUpLiveData.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CommunityCommentsResponse
import com.rennovik.app.core.network.models.CommunityElement
import com.rennovik.app.core.network.models.CommunityNoticeResponse
import com.rennovik.app.core.network.models.CommunityResponse
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.ProjectContentsResponse
import com.rennovik.app.core.network.models.SimpleStringResponse
import com.rennovik.app.core.network.models.WriteCommentResponse
import com.rennovik.app.core.network.request.CommunityRequest
import kotlinx.coroutines.launch

class CommunityDetailViewModel(val api: ProjectApi) : BaseViewModel() {

    val projectDetailLiveData = NetworkLiveData<ProjectContentsResponse>()
    val communityLiveData = NetworkLiveData<CommunityResponse>()
    val commentsLiveData = NetworkLiveData<CommunityCommentsResponse>()
    val replyCommentsLiveData = NetworkLiveData<CommunityCommentsResponse>()
    val writeCommentLiveData = NetworkLiveData<WriteCommentResponse>()
    val deleteCommunityLiveData = NetworkLiveData<DeleteResponse>()
    val deleteCommentLiveData = NetworkLiveData<DeleteResponse>()
    val noticeLiveData = NetworkLiveData<CommunityNoticeResponse>()
    /**
     * Rows for the first comment page paired with whether more pages exist. The flag is false
     * whenever the comments body is missing.
     */
    val commentsState = MutableLiveData<Pair<ArrayList<CommunityDetailDto>, Boolean>>()
    /**
     * Same rows and flag as commentsState, plus the page that holds the focused comment.
     */
    val commentsFocusState = MutableLiveData<Triple<ArrayList<CommunityDetailDto>, Boolean, Int>>()
    val thumbsUpLiveData = NetworkLiveData<SimpleStringResponse>()

    fun getCommunityComments(projectId: String, postId: String, page: Int, isShowReplyMore: Boolean?) {
        viewModelScope.launch(uiContext) {
            // A null or false isShowReplyMore sends the page to commentsLiveData, and only true
            // sends it to replyCommentsLiveData. Both branches hit the same endpoint with the same
            // arguments.
            if (isShowReplyMore != true) commentsLiveData.onResponse(
                api.getCommunityComments(
                    projectId,
                    postId,
                    page
                )
            )
            else replyCommentsLiveData.onResponse(api.getCommunityComments(projectId, postId, page))
        }
    }

    fun getProjectCommunityComment(projectId: String?, communityId: String?) {
        viewModelScope.launch(uiContext) {
            // Both requests finish before either LiveData is updated, so the project and post
            // results are published one right after the other.
            val contentsResponse =
                api.getProjectContents(projectId)
            val communityResponse =
                api.getCommunityByPair(projectId, communityId)

            projectDetailLiveData.onResponse(contentsResponse)
            communityLiveData.onResponse(communityResponse)
            val commentsResponse =
                api.getCommunityComments(
                    projectId,
                    communityId,
                    1
                )

            // A failed call or missing body yields null here. The empty check below treats that
            // the same as an empty comment list.
            val commentsBodyContent = commentsResponse.body()?.body?.result
            val currentState = arrayListOf<CommunityDetailDto>()
            currentState.add(
                CommunityDetailDto(
                    CommunityDetailDtoType.COMMENT_HEADER,
                    contentsResponse.body()?.body?.result,
                    communityResponse.body()?.body?.result,
                    null
                )
            )

            // For example, three comments produce four rows (header plus three content rows),
            // while zero or null comments produce two rows (header plus empty).
            if (commentsBodyContent?.contents.isNullOrEmpty()) {
                currentState.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_EMPTY, null, null, null))
            } else {
                commentsBodyContent?.contents?.forEach {
                    currentState.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_CONTENT, null, null, it))
                }
            }
            // Comparing with true maps a null hasNext to false.
            val hasNext = commentsBodyContent?.hasNext == true
            // Only page 1 is built into rows here. Later pages reach the view as raw responses
            // through getCommunityComments.
            commentsState.value = Pair(currentState, hasNext)

        }
    }

    fun postComment(projectId: String?, postId: String?, comment: String) {
        viewModelScope.launch(uiContext) {
            // The comment text travels as the request body.
            val request = CommunityRequest()
            request.body = comment
            val response =
                api.writeCommunityComment(projectId, postId, request)
            writeCommentLiveData.onResponse(response)

        }
    }

    fun putNotice(projectId: String?, communityId: String?, communityElement: CommunityElement?) {
        viewModelScope.launch(uiContext) {
            val response =
                api.getCommunityNotice(projectId, communityId)
            // Attaches the caller's element to the notice body so the observer gets both together.
            // When the body is null, nothing is attached and the response is published as is.
            response.body()?.body?.communityElement = communityElement
            noticeLiveData.onResponse(response)
        }
    }

    fun deleteComment(projectId: String, postId: String, commentId: String) {
        viewModelScope.launch(uiContext) {
            val response = api.deleteCommunityItem(projectId, postId, commentId)
            // Stamps commentId onto the response so the observer can tell which comment was
            // removed. This is skipped when the body is null.
            response.body()?.id = commentId
            deleteCommentLiveData.onResponse(
                response
            )
        }
    }


    fun deleteCommunity(projectId: String, postId: String) {
        viewModelScope.launch(uiContext) {
            // Removes the whole post, identified only by project and post ids.
            deleteCommunityLiveData.onResponse(
                api.deleteCommunityComment(
                    projectId,
                    postId
                )
            )
        }
    }

    // 추천 취소.
    fun deleteThumbsUp(projectId: String, postUUID: String, commentUUID: String) {
        viewModelScope.launch(uiContext) {
            // Nothing is requested or published unless both projectId and postUUID are non-empty.
            // A non-empty commentUUID targets that comment with a three-id call; otherwise the
            // two-id call targets the post itself.
            if (!projectId.isNullOrEmpty() && !postUUID.isNullOrEmpty()) {
                if (!commentUUID.isNullOrEmpty())
                    thumbsUpLiveData.onResponse(
                        api.getStringByTriple(
                            projectId,
                            postUUID,
                            commentUUID
                        )
                    )
                else
                    thumbsUpLiveData.onResponse(api.fetchStringPair(projectId, postUUID))
            }
        }
    }

    // 추천 하기.
    fun postThumbsUp(projectId: String, postUUID: String, commentUUID: String) {
        viewModelScope.launch(uiContext) {
            // Same guard and branching as deleteThumbsUp, but with the calls that add a
            // recommendation. Its result lands in the same thumbsUpLiveData.
            if (!projectId.isNullOrEmpty() && !postUUID.isNullOrEmpty()) {
                if (!commentUUID.isNullOrEmpty())
                    thumbsUpLiveData.onResponse(
                        api.fetchStringTriple(
                            projectId,
                            postUUID,
                            commentUUID
                        )
                    )
                else
                    thumbsUpLiveData.onResponse(api.getStringForPair(projectId, postUUID))
            }
        }
    }

    fun getProject(projectId: String, communityId: String) {
        viewModelScope.launch(uiContext) {
            // Publishes the project contents before the post is requested, and builds no comment
            // rows.
            val response = api.getProjectContents(projectId)
            projectDetailLiveData.onResponse(response)

            val response2 = api.getCommunityByPair(projectId, communityId)
            communityLiveData.onResponse(response2)
        }
    }

    fun getProjectDetail(projectId: String) {
        viewModelScope.launch(uiContext) {
            // Refreshes only the project contents and leaves the post and comments untouched.
            val response = api.getProjectContents(projectId)
            projectDetailLiveData.onResponse(response)
        }
    }

    fun getCommentForFocus(projectId: String, postUUID: String, commentUUID: String) {
        viewModelScope.launch(uiContext) {
            val contentsResponse = api.getProjectContents(projectId)
            val communityResponse = api.getCommunityByPair(projectId, postUUID)

            projectDetailLiveData.onResponse(contentsResponse)
            communityLiveData.onResponse(communityResponse)

            // Looks up comments by comment id rather than by page number, so the returned page is
            // the one containing that comment.
            val commentsResponse =
                api.getCommunityCommentsByIds(projectId, postUUID, commentUUID)

            val commentsBodyContent = commentsResponse.body()?.body?.result
            val currentState = arrayListOf<CommunityDetailDto>()
            currentState.add(
                CommunityDetailDto(
                    CommunityDetailDtoType.COMMENT_HEADER,
                    contentsResponse.body()?.body?.result,
                    communityResponse.body()?.body?.result,
                    null
                )
            )
            // Row building matches getProjectCommunityComment: header first, then either an empty
            // row or one row per comment.
            if (commentsBodyContent?.contents.isNullOrEmpty()) {
                currentState.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_EMPTY, null, null, null))
            } else {
                commentsBodyContent?.contents?.forEach {
                    currentState.add(CommunityDetailDto(CommunityDetailDtoType.COMMENT_CONTENT, null, null, it))
                }
            }
            val hasNext = commentsBodyContent?.hasNext == true

            // For example, a response reporting page 3 yields (rows, hasNext, 3), and a missing
            // page or body yields 1.
            val currentPage =
                commentsBodyContent?.page ?: 1

            commentsFocusState.value = Triple(currentState, hasNext, currentPage)

        }
    }


}
