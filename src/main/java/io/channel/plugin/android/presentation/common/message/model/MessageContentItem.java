/*
 * Builds a content item from one possibly null message, plus an avatar, a name, marketing data and
 * an alert level. Without a message, each message field falls back to null, 0 or false. The chat
 * id becomes an empty string when missing, the badge is null and the item is never dimmed.
 */
package io.channel.plugin.android.presentation.common.message.model;

import com.dordavel.channel.plugin.android.model.rest.Marketing;
import com.dordavel.channel.plugin.android.model.rest.Message;

import io.channel.plugin.android.extension.CommonExtensionsKt;
import io.channel.plugin.android.model.api.MessageKt;
import io.channel.plugin.android.model.enumerate.AlertLevel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageContentItem extends BaseMessageContentItem {

    private final String avatarUrl;
    private final String name;
    private final Marketing marketing;
    private final AlertLevel alertLevel;

    public MessageContentItem(
            final String avatarUrl,
            final String name,
            final Marketing marketing,
            final AlertLevel alertLevel,
            final Message message
    ) {
        // Unlike the chat item, a null message throws nothing here. A deleted message sets
        // isMessageDeleted but still passes shouldDim as false.
        super(
                chatIdOf(message),
                message != null ? message.getId() : null,
                message != null ? MessageKt.getPlainText2(message) : null,
                message != null ? message.getBlocks() : null,
                message != null ? message.getFiles() : null,
                message != null ? message.getWebPage() : null,
                message != null ? message.getButtons() : null,
                message != null ? message.getForm() : null,
                createdAtOf(message),
                null,
                message != null && message.isDeleted(),
                false,
                null
        );

        this.avatarUrl = avatarUrl;
        this.name = name;
        this.marketing = marketing;
        this.alertLevel = alertLevel;

    }

    @Override()
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override()
    public String getName() {
        return this.name;
    }

    public final Marketing getMarketing() {
        return this.marketing;
    }

    public final AlertLevel getAlertLevel() {
        return this.alertLevel;
    }

    private static String chatIdOf(final Message message) {
        String chatId = message != null
                ? message.getChatId()
                : null;

        // A message without a chat id, or no message at all, gives "".
        if (chatId != null) {
            return chatId;
        }

        return "";
    }

    private static long createdAtOf(final Message message) {
        Long createdAt = message != null ? message.getCreatedAt() : null;
        // 0 stands in when the message or its creation time is missing.
        Object createdAtOrZero = CommonExtensionsKt.orElse(createdAt, Long.valueOf(0L));
        Intrinsics.checkNotNullExpressionValue(createdAtOrZero, "message?.createdAt.orElse(0)");

        return ((Number) createdAtOrZero).longValue();
    }
}
