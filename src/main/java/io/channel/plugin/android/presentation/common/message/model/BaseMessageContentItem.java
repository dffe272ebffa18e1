/*
 * An immutable base for message content items that are also a ProfileEntity. It holds a message's
 * chat and message ids, its text and content parts, a timestamp, a badge and two display flags.
 * Subclasses fill every field through the public constructor, which ignores its marker and
 * forwards to the private one. Each shown subclass supplies getAvatarUrl and getName itself.
 */
package io.channel.plugin.android.presentation.common.message.model;

import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.WebPage;

import io.channel.plugin.android.model.entity.Form;
import io.channel.plugin.android.model.entity.ProfileEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMessageContentItem implements ProfileEntity {

    /**
     * Every shown subclass passes a non-null value here: the chat's id, the message's chat id, a
     * caller-checked id or an empty string.
     */
    private final String chatId;
    /**
     * Null for welcome items, and for chat and message items built without a message.
     */
    private final String messageId;
    private final String plainText;
    private final List<Block> blocks;
    private final List<File> files;
    private final WebPage webPage;
    private final List<Button> buttons;
    private final Form form;
    /**
     * 0 in the shown subclasses when no creation time is known, and always 0 for welcome items.
     */
    private final long timestamp;
    /**
     * Null for MessageContentItem and WelcomeMessageContentItem.
     */
    private final BadgeItem badgeItem;
    private final boolean isMessageDeleted;
    /**
     * For chat items, true when the message is deleted or the chat is closed. Message and welcome
     * items pass false, and preview items pass the caller's value.
     */
    private final boolean shouldDim;

    private BaseMessageContentItem(
            final String chatId,
            final String messageId,
            final String plainText,
            final List<? extends Block> blocks,
            final List<? extends File> files,
            final WebPage webPage,
            final List<? extends Button> buttons,
            final Form form,
            final long timestamp,
            final BadgeItem badgeItem,
            final boolean isMessageDeleted,
            final boolean shouldDim
    ) {
        this.chatId = chatId;
        this.messageId = messageId;
        this.plainText = plainText;
        // The cast only narrows the declared element type; the caller's list objects are stored as
        // given.
        this.blocks = (List<Block>) blocks;
        this.files = (List<File>) files;
        this.webPage = webPage;
        this.buttons = (List<Button>) buttons;
        this.form = form;
        this.timestamp = timestamp;
        this.badgeItem = badgeItem;
        this.isMessageDeleted = isMessageDeleted;
        this.shouldDim = shouldDim;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getPlainText() {
        return this.plainText;
    }

    public final List<Block> getBlocks() {
        return this.blocks;
    }

    public final List<File> getFiles() {
        return this.files;
    }

    public final WebPage getWebPage() {
        return this.webPage;
    }

    public final List<Button> getButtons() {
        return this.buttons;
    }

    public final Form getForm() {
        return this.form;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final BadgeItem getBadgeItem() {
        return this.badgeItem;
    }

    public final boolean isMessageDeleted() {
        return this.isMessageDeleted;
    }

    public final boolean getShouldDim() {
        return this.shouldDim;
    }

    /**
     * Raw List parameters accept lists of any element type; the marker is ignored.
     */
    public BaseMessageContentItem(
            String chatId,
            String messageId,
            String plainText,
            List blocks,
            List files,
            WebPage webPage,
            List buttons,
            Form form,
            long timestamp,
            BadgeItem badgeItem,
            boolean isMessageDeleted,
            boolean shouldDim,
            DefaultConstructorMarker defConstructorMarker
    ) {
        this(
                chatId,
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
                shouldDim
        );
    }
}
