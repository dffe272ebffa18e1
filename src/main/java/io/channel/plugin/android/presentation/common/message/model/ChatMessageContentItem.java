/*
 * Builds a content item for a user chat from the chat and its possibly null message. Without a
 * message, each message-derived field is null, 0 or false. The chat id comes from the chat. The
 * item is dimmed when the message is deleted or the chat's state equals "closed". Avatar, name and
 * an update time are stored alongside.
 */
package io.channel.plugin.android.presentation.common.message.model;

import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.UserChat;

import io.channel.plugin.android.extension.CommonExtensionsKt;
import io.channel.plugin.android.model.api.MessageKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageContentItem extends BaseMessageContentItem {

    private final String avatarUrl;
    private final String name;
    private final long updatedAt;

    public ChatMessageContentItem(
            final String avatarUrl,
            final String name,
            final long updatedAt,
            final BadgeItem badgeItem,
            final UserChat userChat,
            final Message message
    ) {
        // chatIdOf runs before the base constructor and throws if userChat or its id is null.
        // Example: a live message in a chat whose state is "closed" gives isMessageDeleted false
        // but shouldDim true.
        super(
                chatIdOf(userChat),
                message != null ? message.getId() : null,
                message != null ? MessageKt.getPlainText2(message) : null,
                message != null ? message.getBlocks() : null,
                message != null ? message.getFiles() : null,
                message != null ? message.getWebPage() : null,
                message != null ? message.getButtons() : null,
                message != null ? message.getForm() : null,
                createdAtOf(message),
                badgeItem,
                message != null && message.isDeleted(),
                (message != null && message.isDeleted())
                        || Intrinsics.areEqual(userChat.getState(), "closed"),
                null
        );

        this.avatarUrl = avatarUrl;
        this.name = name;
        this.updatedAt = updatedAt;
    }

    @Override()
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override()
    public String getName() {
        return this.name;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    private static String chatIdOf(final UserChat userChat) {
        Intrinsics.checkNotNullParameter(userChat, "userChat");

        String chatId = userChat.getId();
        Intrinsics.checkNotNullExpressionValue(chatId, "userChat.id");

        return chatId;
    }

    private static long createdAtOf(final Message message) {
        Long createdAt = message != null ? message.getCreatedAt() : null;
        // orElse substitutes 0 when there is no message or no creation time, so a null message
        // yields timestamp 0.
        Object createdAtOrZero = CommonExtensionsKt.orElse(createdAt, Long.valueOf(0L));
        Intrinsics.checkNotNullExpressionValue(createdAtOrZero, "message?.createdAt.orElse(0)");

        return ((Number) createdAtOrZero).longValue();
    }
}
