/*
 * Builds the plugin's Retrofit ChannelApi lazily and rebuilds it whenever ApiUrl.of returns a
 * different base address, adding the stored session token as an x-session header when one is set.
 * The static helpers wrap single endpoint calls in ApiCaller, except getHome, which runs three
 * calls inside one ApiCaller and merges their results into a HomeBundle. The client, its URL and
 * the token are static state shared by all callers; getApi is synchronized so two threads cannot
 * build clients at once.
 */
package com.dordavel.channel.plugin.android.global;

import com.dordavel.channel.plugin.android.model.bundle.HomeBundle;
import com.dordavel.channel.plugin.android.model.repo.LoungeMediaRepo;
import com.dordavel.channel.plugin.android.model.repo.MessageRepo;
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo;
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo;
import com.dordavel.channel.plugin.android.model.repo.UserRepo;
import com.dordavel.channel.plugin.android.model.rest.AppMessengerUri;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.ChannelApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiUrl;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The plugin's requests to the chat server, at the chat service's own address unless the app's one
 * server setting (ApiUrl) points elsewhere.
 */
public final class Api {
    private static final String BASE_URL = "https://api.channel.io/";

    private static ChannelApi api;
    private static String apiUrl;
    private static String sessionJwt;

    private Api() {
    }

    /**
     * Compares the URL on each call, so a changed ApiUrl setting takes effect on the next request
     * helper; the old client is simply replaced.
     */
    public static synchronized ChannelApi getApi() {
        String url = ApiUrl.of(BASE_URL);
        if (api == null || !url.equals(apiUrl)) {
            apiUrl = url;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Reads the token per request, so setSessionJwt changes headers for later
                        // calls without rebuilding the client; with no token the request goes out
                        // unchanged.
                        String jwt = sessionJwt;
                        return chain.proceed(jwt == null
                                ? chain.request()
                                : chain.request().newBuilder().header("x-session", jwt).build());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ChannelApi.class);
        }
        return api;
    }

    public static void setSessionJwt(String jwt) {
        sessionJwt = jwt;
    }

    /**
     * The lounge, the latest chats and the user's main chat, fetched together.
     */
    public static ApiCaller<HomeBundle> getHome(String channelId, String page, String mainChatId) {
        // Java evaluates the three arguments left to right, so the requests run in sequence inside
        // the ApiCaller body and HomeBundle.newInstance receives them only after all have
        // returned. The chat list is fixed to DESC, 50 items and no since cursor; with a null
        // mainChatId the third slot is null and no request is made.
        return new ApiCaller<>(() -> HomeBundle.newInstance(
                ApiCaller.execute(getApi().getLounge(channelId, page)),
                ApiCaller.execute(getApi().getUserChats("DESC", null, 50)),
                mainChatId == null ? null : ApiCaller.execute(getApi().getUserChat(mainChatId))
        ));
    }

    public static ApiCaller<AppMessengerUri> getMessengerConnect(String appMessengerName) {
        return new ApiCaller<>(getApi().getMessengerConnect(appMessengerName));
    }

    public static ApiCaller<LoungeMediaRepo> getLoungeMedia(String channelId, List<String> types) {
        return new ApiCaller<>(getApi().getLoungeMedia(channelId, types));
    }

    public static ApiCaller<UserChatsRepo> getUserChats(String sortOrder, String since, int limit) {
        return new ApiCaller<>(getApi().getUserChats(sortOrder, since, limit));
    }

    public static ApiCaller<UserChatRepo> getUserChat(String userChatId) {
        return new ApiCaller<>(getApi().getUserChat(userChatId));
    }

    public static ApiCaller<UserChatRepo> createUserChat() {
        // Sends an empty map, which Gson serializes as an empty JSON object, so the chat is
        // created with no options.
        return new ApiCaller<>(getApi().createUserChat(Collections.emptyMap()));
    }

    public static ApiCaller<Void> leaveUserChat(String userChatId) {
        return new ApiCaller<>(getApi().leaveUserChat(userChatId));
    }

    public static ApiCaller<Void> readAll() {
        return new ApiCaller<>(getApi().readAll());
    }

    public static ApiCaller<Void> read(String userChatId) {
        return new ApiCaller<>(getApi().read(userChatId));
    }

    public static ApiCaller<MessagesRepo> getMessages(String userChatId, String since, int limit) {
        // Order is fixed to descending ("desc"); since and limit pass through for paging.
        return new ApiCaller<>(getApi().getMessages(userChatId, "desc", since, limit));
    }

    public static ApiCaller<MessageRepo> sendMessage(String userChatId, String requestId, String plainText) {
        // A fresh two-key map that Gson serializes as an object with requestId and plainText; with
        // Gson's default settings a null value is left out of the JSON.
        Map<String, Object> body = new HashMap<>();
        body.put("requestId", requestId);
        body.put("plainText", plainText);
        return new ApiCaller<>(getApi().sendMessage(userChatId, body));
    }

    public static ApiCaller<UserRepo> updateUser(Map<String, Object> fields) {
        // fields goes out as given, so only the keys the caller puts in the map are sent.
        return new ApiCaller<>(getApi().updateUser(fields));
    }
}
