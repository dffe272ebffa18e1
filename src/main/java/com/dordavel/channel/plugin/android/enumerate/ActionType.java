package com.dordavel.channel.plugin.android.enumerate;

/**
 * Events the plugin reports on its bus for whoever listens.
 */
public enum ActionType {
    MESSENGER_OPENED,
    MESSENGER_CLOSED,
    CHAT_CREATED,
    MESSAGE_SENT
}
