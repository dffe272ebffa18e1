/*
 * Holds one page of messages. The paging fields come from PagingElementClass, and contents holds
 * the MessageElement list.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRoomResult extends PagingElementClass {
    public static final int $stable = 8;

    /**
     * Starts as an empty list, and the setter rejects null, so code in this class never leaves
     * contents null.
     */
    private List<MessageElement> contents = new ArrayList<>();

    public final List<MessageElement> getContents() {
        return this.contents;
    }

    public final void setContents(List<MessageElement> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.contents = list;
    }
}
