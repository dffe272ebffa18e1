/*
 * Builds a content item from separately supplied values rather than from a message object, passing
 * each straight to the base class. Of the passed values, only the chat id is checked: a null chat
 * id throws before the base constructor runs. Avatar and name are kept for the profile getters.
 */
package io.channel.plugin.android.presentation.common.message.model;

import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.WebPage;

import io.channel.plugin.android.model.entity.Form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewMessageContentItem extends BaseMessageContentItem {

    private final String avatarUrl;
    private final String name;

    public PreviewMessageContentItem(
            final String avatarUrl,
            final String name,
            final BadgeItem badgeItem,
            final String chatId,
            final String messageId,
            final String plainText,
            final List<? extends Block> blocks,
            final List<? extends File> files,
            final WebPage webPage,
            final List<? extends Button> buttons,
            final Form form,
            final long timestamp,
            final boolean isMessageDeleted,
            final boolean shouldDim
    ) {
        super(
                checkChatId(chatId),
                messageId,
                plainText,
                blocks,
                files,
                webPage,
                buttons,
                form,
                timestamp,
                badgeItem,
                isMessageDeleted,
                shouldDim,
                null
        );

        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    @Override()
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override()
    public String getName() {
        return this.name;
    }

    private static String checkChatId(final String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");

        return chatId;
    }
}
