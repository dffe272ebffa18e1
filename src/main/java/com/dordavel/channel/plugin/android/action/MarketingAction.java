/*
 * Reports view and click events for a marketing item to the chat server. Both public methods pass
 * through one private send, which builds the request body and starts the call without waiting for
 * or reading its result.
 */
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.rest.Marketing;
import com.dordavel.channel.plugin.android.network.ApiCaller;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts views of and clicks on campaign messages; messages outside a campaign count nothing.
 */
public final class MarketingAction {
    private MarketingAction() {
    }

    public static void sendViewEvent(Marketing marketing, String chatId) {
        send(marketing, "view", null, chatId);
    }

    public static void sendClickEvent(Marketing marketing, String url, String chatId) {
        send(marketing, "click", url, chatId);
    }

    private static void send(Marketing marketing, String event, String url, String chatId) {
        // Both the type and the id are used to address the endpoint, so an item missing either
        // one, or a null item, sends nothing.
        if (marketing == null || marketing.getType() == null || marketing.getId() == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("event", event);
        body.put("url", url);
        body.put("chatId", chatId);
        new ApiCaller<>(Api.getApi().sendMarketingEvent(marketing.getType(), marketing.getId(), body)).call();
    }
}
