/*
 * Retrofit suspend endpoints for message threads: listing threads, creating one, reading and
 * sending messages, and marking a thread's messages read. Thread ids go into the path, free-form
 * filters into query maps, and request objects into the body.
 */
package api;

import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.MessageRoomResponse;
import com.rennovik.app.core.network.models.MessageSendResponse;
import com.rennovik.app.core.network.models.MessageThreadResponse;
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse;
import com.rennovik.app.core.network.request.MessageGenerateRoomRequest;
import com.rennovik.app.core.network.request.MessageRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import retrofit2.Response;

public interface MessageApi {
    /**
     * Every map entry becomes a query parameter, so paging and filter keys are chosen entirely by
     * the caller; an empty map sends none.
     */
    @GET("/api/v2/message-threads")
    Object fetchMessageRooms(
            @QueryMap Map<String, String> options,
            Continuation<? super Response<MessageRoomResponse>> continuation
    );

    @POST("/api/v2/message-threads/{message_thread_id}/message")
    Object sendMessage(
            @Path("message_thread_id") String messageThreadId,
            @Body MessageRequest request,
            Continuation<? super Response<MessageSendResponse>> continuation
    );

    /**
     * The placeholder is named uuid here but message_thread_id elsewhere; both fill the segment
     * after /message-threads/.
     */
    @GET("/api/v2/message-threads/{uuid}/messages")
    Object fetchMessages(
            @Path("uuid") String id,
            @QueryMap Map<String, String> options,
            Continuation<? super Response<MessageThreadResponse>> continuation
    );

    @POST("/api/v2/message-thread")
    Object createMessageRoom(
            @Body MessageGenerateRoomRequest request,
            Continuation<? super Response<ProjectMessageThreadResponse>> continuation
    );

    /**
     * PUT with no body; only the id in the path selects what is marked read.
     */
    @PUT("/api/v2/message-threads/{message_thread_id}/messages/read")
    Object markMessagesRead(
            @Path("message_thread_id") String messageThreadId,
            Continuation<? super Response<DeleteResponse>> continuation
    );
}
