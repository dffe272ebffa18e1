/*
 * Builds a content item for a welcome message from plain text and an optional nested message's
 * blocks, files, web page, buttons and form. The chat id is "", the message id null and the
 * timestamp 0, with no badge and neither flag set.
 */
package io.channel.plugin.android.presentation.common.message.model;

import io.channel.plugin.android.model.api.NestedMessage;

public final class WelcomeMessageContentItem extends BaseMessageContentItem {

    private final String avatarUrl;
    private final String name;

    public WelcomeMessageContentItem(
            final String avatarUrl,
            final String name,
            final String plainText,
            final NestedMessage nestedMessage
    ) {
        // Without a nested message, every content part is null and only plainText remains.
        super(
                "",
                null,
                plainText,
                nestedMessage != null ? nestedMessage.getBlocks() : null,
                nestedMessage != null ? nestedMessage.getFiles() : null,
                nestedMessage != null ? nestedMessage.getWebPage() : null,
                nestedMessage != null ? nestedMessage.getButtons() : null,
                nestedMessage != null ? nestedMessage.getForm() : null,
                0L,
                null,
                false,
                false,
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
}
