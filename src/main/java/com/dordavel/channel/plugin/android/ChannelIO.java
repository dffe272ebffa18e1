/*
 * Static facade over the support-chat plugin's stores and API, and initialize must run first. boot
 * posts the member id, profile and language. On success it stores the session token, channel, user
 * and bot and marks the socket READY, which the messenger, stored-push opening and token
 * registration check. Incoming pushes are saved and shown as notifications.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.enumerate.Transition;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.HttpStatus;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.BotStore;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.SocketStore;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.util.IntentUtils;

import io.channel.plugin.android.feature.lounge.LoungeActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The support-chat plugin's entry point for the host app: set up once, boot with a user, open the
 * messenger, and hand over push tokens and push messages.
 */
public final class ChannelIO {
    /**
     * One id both creates the notification channel and builds each push, so the two always match.
     */
    private static final String PUSH_CHANNEL_ID = "channel_plugin_push";

    private static Context appContext;

    private ChannelIO() {
    }

    public static void initialize(Context context) {
        // The application context is kept so that the static field holds no activity. While it is
        // unset, boot reports NOT_INITIALIZED and initPushToken returns early.
        appContext = context.getApplicationContext();
        SettingsStore.get().showTranslation.set(PrefSupervisor.getTranslateOption(appContext));
        SettingsStore.get().raiseSoundVibrate.set(PrefSupervisor.getPopupAlarm(appContext));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isBooted() {
        // onBooted sets READY after a successful boot, and every gate in this class checks this
        // stored state.
        return SocketStore.get().socketState.get() == SocketStatus.READY;
    }

    public static void boot(BootConfig bootConfig) {
        boot(bootConfig, null);
    }

    /**
     * Signs the user (the member id) in to the channel the plugin key names. On success the stores
     * hold the channel and the user, and the messenger can open.
     */
    public static void boot(BootConfig bootConfig, BootCallback callback) {
        if (appContext == null) {
            complete(callback, BootStatus.NOT_INITIALIZED, null);
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("memberId", bootConfig.getMemberId());
        body.put("profile", bootConfig.getProfile() == null ? Collections.emptyMap() : bootConfig.getProfile().toMap());
        // The current settings language is sent, and onBooted may replace it with the user's own.
        body.put("language", SettingsStore.get().language.get().getCode());
        // Each path ends in complete. Errors map to a status with no user, and success goes
        // through onBooted.
        new ApiCaller<>(Api.getApi().boot(bootConfig.getPluginKey(), body))
                .onError(error -> complete(callback, statusOf(error), null))
                .call(repo -> onBooted(repo, callback));
    }

    private static void onBooted(PluginRepo repo, BootCallback callback) {
        Api.setSessionJwt(repo.getSessionJWT());
        // The session token goes both to the API layer and into preferences.
        PrefSupervisor.setJwt(appContext, repo.getSessionJWT());
        ChannelStore.get().channelState.set(repo.getChannel());
        UserStore.get().user.set(repo.getUser());
        BotStore.get().defaultBotId.set(repo.getDefaultBotId());
        // Only a user with a language replaces the settings language; otherwise the language that
        // was sent stays.
        if (repo.getUser() != null && repo.getUser().getLanguage() != null) {
            SettingsStore.get().language.set(Language.fromCode(repo.getUser().getLanguage()));
        }
        // READY is set before the callback, so the caller can open the messenger from inside
        // onComplete.
        SocketStore.get().socketState.set(SocketStatus.READY);
        // A token saved by initPushToken before boot is registered here. For example, calling
        // initPushToken and then boot registers the token at this point.
        String pushToken = PrefSupervisor.getPushToken(appContext);
        if (pushToken != null) {
            registerPushToken(pushToken);
        }
        com.dordavel.channel.plugin.android.model.rest.User user = repo.getUser();
        // The callback's user is built from the server user's fields, or is null when no user came
        // back.
        complete(callback, BootStatus.SUCCESS, user == null ? null : new User(user.getId(), user.getMemberId(), user.getName(), user.getAlert()));
    }

    private static BootStatus statusOf(RetrofitException error) {
        HttpStatus status = error.getHttpStatus();
        // An error with no HTTP status gives NETWORK_TIMEOUT, and unauthorized, forbidden or not
        // found give ACCESS_DENIED. Any other status, such as a server error, gives UNKNOWN_ERROR.
        if (status == null) {
            return BootStatus.NETWORK_TIMEOUT;
        }
        if (status == HttpStatus.UNAUTHORIZED || status == HttpStatus.FORBIDDEN || status == HttpStatus.NOT_FOUND) {
            return BootStatus.ACCESS_DENIED;
        }
        return BootStatus.UNKNOWN_ERROR;
    }

    private static void complete(BootCallback callback, BootStatus status, User user) {
        if (callback != null) {
            callback.onComplete(status, user);
        }
    }

    /**
     * Opens the lounge over the given screen; nothing opens before a successful boot.
     */
    public static void showMessenger(Activity activity) {
        if (!isBooted()) {
            return;
        }
        IntentUtils.setNextActivity(activity, LoungeActivity.class)
                .putExtra("page", activity.getClass().getSimpleName())
                .setTransition(Transition.SLIDE_FROM_BOTTOM)
                .startActivity();
        Action.invoke(ActionType.MESSENGER_OPENED);
    }

    public static void initPushToken(String token) {
        if (appContext == null) {
            return;
        }
        // The token is saved first so that a later boot can register it.
        PrefSupervisor.setPushToken(appContext, token);
        // The token is registered now only when booted; before that, the saved copy waits for
        // onBooted.
        if (isBooted()) {
            registerPushToken(token);
        }
    }

    private static void registerPushToken(String token) {
        new ApiCaller<>(Api.getApi().registerPushToken(Collections.singletonMap("token", token))).call();
    }

    public static boolean isChannelPushNotification(Map<String, String> data) {
        return data != null && "Channel.io".equals(data.get("provider"));
    }

    /**
     * Shows a support-chat message as a notification. Tapping it starts the app, which then opens
     * the chat through openStoredPushNotification.
     */
    public static void receivePushNotification(Context context, Map<String, String> data) {
        // data must be non-null here. The chat id is saved before any early return, so a later
        // openStoredPushNotification still finds it.
        String chatId = data.get("chatId");
        PrefSupervisor.setStoredPushChatId(context, chatId);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings for it, so this
            // runs on every push.
            manager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL_ID, "Support chat", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("personName"))
                .setContentText(data.get("message"))
                .setAutoCancel(true);
        // If the package has no launch intent, the notification shows without a tap action.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // The notification id comes from the chat id's hash, so a new message in the same chat
        // replaces the earlier notification. Pushes without a chat id all share id 0.
        manager.notify(chatId == null ? 0 : chatId.hashCode(), builder.build());
    }

    public static boolean hasStoredPushNotification(Activity activity) {
        return PrefSupervisor.getStoredPushChatId(activity) != null;
    }

    /**
     * Opens the chat of the last tapped push; it waits for a boot when the plugin is not booted.
     */
    public static void openStoredPushNotification(Activity activity) {
        String chatId = PrefSupervisor.getStoredPushChatId(activity);
        // Before boot this returns and keeps the stored id, so calling it again after boot opens
        // that chat.
        if (chatId == null || !isBooted()) {
            return;
        }
        // The id is cleared before the lounge starts, so the same push does not open the chat
        // twice.
        PrefSupervisor.setStoredPushChatId(activity, null);
        IntentUtils.setNextActivity(activity, LoungeActivity.class)
                .putExtra("page", activity.getClass().getSimpleName())
                .putExtra("chatId", chatId)
                .putExtra("handleOpenChat", true)
                .startActivity();
    }
}
