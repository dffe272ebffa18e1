/*
 * Adapts MessageApi to api.MessageApi through one field, passing every argument, including the
 * string-to-string maps, as the same objects. Results and suspension markers come back unchanged,
 * and no data is kept between calls. Each call's result depends only on the inner interface.
 */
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
 * Forwards each MessageApi call to api.MessageApi without changing arguments. Names differ between
 * the layers, e.g. fetchMessageThread reaches fetchMessages.
 */
public final class MessageApiImpl implements MessageApi {

    /**
     * Public and reassignable. A null value surfaces as a NullPointerException in whichever method
     * runs next.
     */
    public api.MessageApi api;

    public MessageApiImpl(api.MessageApi str) {
        super();
        this.api = str;
    }

    @Override
    public Object fetchMessageRooms(Map<String, String> map, Continuation<? super Response<MessageRoomResponse>> continuation) {
        // The map instance is handed over as it is; this class neither reads nor copies its
        // entries.
        return this.api.fetchMessageRooms(map, continuation);
    }

    @Override
    public Object fetchMessageThread(String str, Map<String, String> map, Continuation<? super Response<MessageThreadResponse>> continuation) {
        // The room string and the map reach fetchMessages in the same order. No paging defaults
        // are added here.
        return this.api.fetchMessages(str, map, continuation);
    }

    @Override
    public Object sendMessage(String str, MessageRequest messageRequest, Continuation<? super Response<MessageSendResponse>> continuation) {
        return this.api.sendMessage(str, messageRequest, continuation);
    }

    @Override
    public Object deleteMessageRoom(String str, Continuation<? super Response<DeleteResponse>> continuation) {
        // deleteMessageRoom reaches markMessagesRead with the room string, and its DeleteResponse
        // comes from that call.
        return this.api.markMessagesRead(str, continuation);
    }

    @Override
    public Object createMessageRoom(MessageGenerateRoomRequest messageGenerateRoomRequest, Continuation<? super Response<ProjectMessageThreadResponse>> continuation) {
        return this.api.createMessageRoom(messageGenerateRoomRequest, continuation);
    }
}
