/*
 * Declares the messaging calls that a caller suspends on: listing rooms, reading a thread,
 * sending, deleting and creating a room. Each returns a Retrofit Response whose body() is null
 * when the status is not successful, so callers should check isSuccessful or code first.
 */
package app.network.api

import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.MessageRoomResponse
import com.rennovik.app.core.network.models.MessageSendResponse
import com.rennovik.app.core.network.models.MessageThreadResponse
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse
import com.rennovik.app.core.network.request.MessageGenerateRoomRequest
import com.rennovik.app.core.network.request.MessageRequest
import retrofit2.Response

interface MessageApi {

    suspend fun fetchMessageRooms(map: Map<String, String>?): Response<MessageRoomResponse>

    /**
     * The map has the same type as in fetchMessageRooms, and str comes before it. Both are
     * nullable, so nothing here rejects a missing value.
     */
    suspend fun fetchMessageThread(str: String?, map: Map<String, String>?): Response<MessageThreadResponse>

    suspend fun sendMessage(str: String?, messageRequest: MessageRequest?): Response<MessageSendResponse>

    suspend fun deleteMessageRoom(str: String?): Response<DeleteResponse>

    /**
     * Returns ProjectMessageThreadResponse, the same type that ProjectApi.getMessageThread
     * returns.
     */
    suspend fun createMessageRoom(messageGenerateRoomRequest: MessageGenerateRoomRequest?): Response<ProjectMessageThreadResponse>
}
