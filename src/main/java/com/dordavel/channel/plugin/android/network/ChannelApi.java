/*
 * Retrofit declaration of the chat server's endpoints; each method returns an unexecuted Call,
 * which ApiCaller can run off the main thread and unwrap through execute. Paths have no leading
 * slash, so Retrofit resolves them against the base URL it is built with. Path parameters fill the
 * braces in the path, query parameters left null are omitted from the URL, and each map body is
 * serialized as the request body.
 */
package com.dordavel.channel.plugin.android.network;

import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.model.repo.LoungeRepo;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.repo.UserRepo;
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri;
import com.dordavel.channel.plugin.android.model.rest.Language;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The chat server's endpoints. Every call after boot carries the session token boot returned.
 */
public interface ChannelApi {

    @POST("front/plugins/{pluginKey}/boot")
    Call<PluginRepo> boot(@Path("pluginKey") String pluginKey, @Body Map<String, Object> body);

    /**
     * page is sent as a string and omitted when null.
     */
    @GET("front/lounge")
    Call<LoungeRepo> getLounge(@Query("channelId") String channelId, @Query("page") String page);

    /**
     * Each entry of types becomes its own parameter: a list of "a" and "b" yields types=a&types=b.
     */
    @GET("front/channels/{channelId}/lounge-media")
    Call<LoungeMediaRepo> getLoungeMedia(@Path("channelId") String channelId, @Query("types") List<String> types);

    @GET("front/app-messengers/{name}/connect")
    Call<AppMessengerUri> getMessengerConnect(@Path("name") String name);

    /**
     * limit is a primitive int, so it is always sent, while a null since or sortOrder is dropped.
     */
    @GET("front/user-chats")
    Call<UserChatsRepo> getUserChats(@Query("sortOrder") String sortOrder, @Query("since") String since, @Query("limit") int limit);

    @GET("front/user-chats/{userChatId}")
    Call<UserChatRepo> getUserChat(@Path("userChatId") String userChatId);

    @POST("front/user-chats")
    Call<UserChatRepo> createUserChat(@Body Map<String, Object> body);

    /**
     * Call<Void>: success carries no body, so ApiCaller.execute returns null and callers only
     * learn success or failure.
     */
    @DELETE("front/user-chats/{userChatId}")
    Call<Void> leaveUserChat(@Path("userChatId") String userChatId);

    @PUT("front/user-chats/read-all")
    Call<Void> readAll();

    @GET("front/user-chats/{userChatId}/messages")
    Call<MessagesRepo> getMessages(@Path("userChatId") String userChatId, @Query("sortOrder") String sortOrder, @Query("since") String since, @Query("limit") int limit);

    @POST("front/user-chats/{userChatId}/messages")
    Call<MessageRepo> sendMessage(@Path("userChatId") String userChatId, @Body Map<String, Object> body);

    @PUT("front/user-chats/{userChatId}/read")
    Call<Void> read(@Path("userChatId") String userChatId);

    @PATCH("front/users/me")
    Call<UserRepo> updateUser(@Body Map<String, Object> body);

    @PUT("front/push-tokens")
    Call<Void> registerPushToken(@Body Map<String, Object> body);

    @POST("front/marketing/{type}/{id}/events")
    Call<Void> sendMarketingEvent(@Path("type") String type, @Path("id") String id, @Body Map<String, Object> body);

    /**
     * Unlike the others, this path is outside front/.
     */
    @GET("available/languages")
    Call<List<Language>> getAvailableLanguages();
}
