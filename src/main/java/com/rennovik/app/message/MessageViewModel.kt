/*
 * Loads message threads, project contents, warranty data and project message threads through two
 * API clients, and sends text or image messages. Each public method launches a coroutine in
 * viewModelScope on uiContext and makes its API calls there. Fetch results go to a NetworkLiveData
 * through onResponse, while send outcomes are posted as Pairs to MutableLiveData fields for the
 * screen to observe. Sending takes one of two paths: an existing thread uuid uses sendMessage, and
 * a missing one creates a room from the project permalink with createMessageRoom.
 */
package com.rennovik.app.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MessageApi
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.MessageSendResult
import com.rennovik.app.core.network.models.MessageThreadResponse
import com.rennovik.app.core.network.models.ProjectContentsResponse
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse
import com.rennovik.app.core.network.models.WarrantyResponse
import com.rennovik.app.core.network.request.MessageGenerateRoomRequest
import com.rennovik.app.core.network.request.MessageRequest
import kotlinx.coroutines.launch
import retrofit2.Response

class MessageViewModel(private val messageApi: MessageApi,private val projectApi : ProjectApi) : BaseViewModel() {


    /**
     * Receives pages fetched without a lastSentAt cursor, while messageListOlder receives pages
     * fetched with one, so observers can tell a fresh load from loading earlier history.
     */
    val messageListLatest = NetworkLiveData<MessageThreadResponse>()
    val messageListOlder = NetworkLiveData<MessageThreadResponse>()

    val projectContents = NetworkLiveData<ProjectContentsResponse>()

    val warrantyInformation = NetworkLiveData<WarrantyResponse?>()

    /**
     * First is the thread uuid, which is null when a room-creation response carries none; second
     * is the text that was sent.
     */
    val textMessageSent = MutableLiveData<Pair<String?, String>>()
    /**
     * First is the tag "TEXT" or "IMAGE". Second is the unsent text for TEXT and an empty string
     * for IMAGE.
     */
    val messageSendFailed = MutableLiveData<Pair<String, String>>()
    /**
     * First is the caller's imageTempId, which lets the screen match the result to its
     * placeholder; second is the send result, which may be null.
     */
    val imageMessageSent = MutableLiveData<Pair<String, MessageSendResult?>>()

    val projectMessageThread = NetworkLiveData<ProjectMessageThreadResponse>()

    fun getMessageList(
        uuid: String,
        page: Int,
        sentAt: String?,
    ) {
        viewModelScope.launch(uiContext) {
            // The page size is fixed at 50. For example, page 2 with a sentAt value sends page=2,
            // size=50 and lastSentAt, and the response goes to messageListOlder.
            var queryMap = HashMap<String, String>()
            queryMap["page"] = page.toString()
            queryMap["size"] = "50"

            if (sentAt != null) {
                queryMap["lastSentAt"] = sentAt
                messageListOlder.onResponse(
                    messageApi.fetchMessageThread(
                        uuid,
                        queryMap
                    )
                )
            } else
                messageListLatest.onResponse(
                    messageApi.fetchMessageThread(
                        uuid,
                        queryMap
                    )
                )
        }
    }

    fun getWarrantyInformation(warrantyId: String) {
        viewModelScope.launch(uiContext) {
            warrantyInformation.onResponse(projectApi.getWarranty(warrantyId))
        }
    }

    /**
     * The response of deleteMessageRoom is discarded, and no live data is updated whether the call
     * succeeds or fails.
     */
    fun readAll(threadId: String) {
        viewModelScope.launch(uiContext) {
            messageApi.deleteMessageRoom(threadId)
        }
    }

    fun getProjectInformation(projectUUID: String) {
        viewModelScope.launch(uiContext) {
            projectContents.onResponse(projectApi.getProjectContents(projectUUID))
        }
    }

    fun getProjectMessageThread(uuid: String?) {
        viewModelScope.launch(uiContext) {
            // A null or empty uuid ends the coroutine without a request, so projectMessageThread
            // keeps whatever value it already held.
            uuid ?: return@launch
            if (uuid.isEmpty())
                return@launch

            projectMessageThread.onResponse(projectApi.getMessageThread(uuid))
        }
    }

    fun postImageMessage(
        imageFileNames: List<String>,
        messageThreadUuid: String?,
        imageTempId: String,
        projectPermalink: String?,
    ) {
        viewModelScope.launch(uiContext) {
            // Sends one request per file name, one after another, and each success posts with the
            // same imageTempId. When both messageThreadUuid and projectPermalink are null, nothing
            // is sent and nothing is posted.
            for (url in imageFileNames) {
                // A thread uuid takes priority, and the permalink is only used when no thread
                // exists yet.
                if (messageThreadUuid != null) {
                    val response =
                        messageApi.sendMessage(messageThreadUuid, MessageRequest(messageThreadUuid, null, url))
                    if (isSuccessResponse(response, response.code())) {
                        val messageModel =
                            response.body()
                        val messageBody =
                            messageModel?.body
                        val result = messageBody?.result
                        imageMessageSent.postValue(Pair(imageTempId, result))
                    } else {
                        messageSendFailed.postValue(Pair("IMAGE", ""))
                    }
                } else if (projectPermalink != null) {
                    val response = messageApi.createMessageRoom(
                        MessageGenerateRoomRequest(
                            projectPermalink,
                            null,
                            null,
                            url
                        )
                    )
                    if (isSuccessResponse(response, response.code())) {
                        val messageModel =
                            response.body()
                        val messageBody =
                            messageModel?.body
                        val projectMessageThreadData = messageBody?.result
                        // Copies the room-creation result field by field into a MessageSendResult,
                        // so imageMessageSent carries the same type on both paths.
                        val messageSendResult = MessageSendResult()
                        messageSendResult.body = projectMessageThreadData?.body
                        messageSendResult.setImageExpired(projectMessageThreadData?.isImageExpired)
                        messageSendResult.setRead(projectMessageThreadData?.isRead)
                        messageSendResult.messageContentType = projectMessageThreadData?.messageContentType
                        messageSendResult.messageUuid = projectMessageThreadData?.messageUuid
                        messageSendResult.originalImageFileUrl = projectMessageThreadData?.originalImageFileUrl
                        messageSendResult.sentAt = projectMessageThreadData?.sentAt
                        messageSendResult.thumbnailImageFileUrl = projectMessageThreadData?.thumbnailImageFileUrl
                        messageSendResult.userPermalink = projectMessageThreadData?.userPermalink
                        messageSendResult.messageThreadUuid = projectMessageThreadData?.messageThreadUuid
                        imageMessageSent.postValue(Pair(imageTempId, messageSendResult))
                    } else {
                        messageSendFailed.postValue(Pair("IMAGE", ""))
                    }
                }
            }
        }
    }

    fun postTextMessage(
        messageThreadUuid: String?,
        message: String,
        projectPermalink: String?,
    ) {
        viewModelScope.launch(uiContext) {
            // When there is no thread yet, the text opens a new room; without a permalink, the
            // method returns silently and posts nothing.
            if (messageThreadUuid == null) {
                projectPermalink ?: return@launch
                val messageRequest = MessageGenerateRoomRequest(projectPermalink, message)
                val response = messageApi.createMessageRoom(messageRequest)
                if (isSuccessResponse(response, response.code())) {
                    val messageModel =
                        response.body()
                    val messageBody =
                        messageModel?.body
                    val projectMessageThreadData = messageBody?.result
                    // The thread uuid comes from the response and goes to textMessageSent, so the
                    // caller can use it for later sends to the same room.
                    val newThreadUuid = projectMessageThreadData?.messageThreadUuid
                    textMessageSent.postValue(Pair(newThreadUuid, message))
                } else {
                    messageSendFailed.postValue(Pair("TEXT", message))
                }
            } else {
                val reqeust = MessageRequest(messageThreadUuid, message)
                val response = messageApi.sendMessage(
                    messageThreadUuid,
                    reqeust
                )
                if (isSuccessResponse(response, response.code())) {
                    // On the existing-thread path, the caller's own uuid is echoed back because
                    // this response body is not read.
                    textMessageSent.postValue(Pair(messageThreadUuid, message))
                } else {
                    messageSendFailed.postValue(Pair("TEXT", message))
                }
            }
        }
    }

    // Successful only when the response is successful and the code is in 200..204
    private fun isSuccessResponse(response: Response<*>, code: Int): Boolean {
        // For example, a 206 makes isSuccessful true but returns false here, so it takes the
        // failure branch in the send methods.
        return response.isSuccessful && (code == 200 || code == 201 || code == 202 || code == 203 || code == 204)
    }

}
