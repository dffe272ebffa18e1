package app.network.api;

import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.MessageRoomResponse;
import com.rennovik.app.core.network.models.MessageSendResponse;
import com.rennovik.app.core.network.models.MessageThreadResponse;
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse;
import com.rennovik.app.core.network.request.MessageGenerateRoomRequest;
import com.rennovik.app.core.network.request.MessageRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * The string maps on room and thread fetches go to the service unchanged by the implementation.
 * Their keys must therefore match what MessageService accepts.
 */
public interface MessageApi {

    Object fetchMessageRooms(Map<String, String> map, Continuation<? super Response<MessageRoomResponse>> continuation);

    Object fetchMessageThread(String str, Map<String, String> map, Continuation<? super Response<MessageThreadResponse>> continuation);

    Object sendMessage(String str, MessageRequest messageRequest, Continuation<? super Response<MessageSendResponse>> continuation);

    Object deleteMessageRoom(String str, Continuation<? super Response<DeleteResponse>> continuation);

    Object createMessageRoom(MessageGenerateRoomRequest messageGenerateRoomRequest, Continuation<? super Response<ProjectMessageThreadResponse>> continuation);
}
