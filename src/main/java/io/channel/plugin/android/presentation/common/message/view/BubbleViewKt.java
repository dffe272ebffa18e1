/*
 * Reports whether a message content item carries none of blocks, files, web page or buttons; only
 * null counts as missing, so an empty but non-null list makes the result false.
 */
package io.channel.plugin.android.presentation.common.message.view;

import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem;

public final class BubbleViewKt {

    public static final boolean getHasNoPopUpContents(BaseMessageContentItem baseMessageContentItem) {
        return (baseMessageContentItem.getBlocks() == null &&
                baseMessageContentItem.getFiles() == null &&
                baseMessageContentItem.getWebPage() == null &&
                baseMessageContentItem.getButtons() == null);
    }
}
