package com.dordavel.channel.plugin.android.bind;

/**
 * Keys under which a holder keeps its binders, so that a new binder of the same kind replaces the
 * old one and a running request can be asked about.
 */
public enum BindAction {
    BIND_BOT,
    BIND_USER,
    BIND_SOCKET,
    BIND_SOCKET_STATE,
    BIND_USER_SETTINGS,
    BIND_SETTINGS_PROFILE,
    BIND_COLOR,
    FETCH_LOUNGE,
    FETCH_USER_CHATS,
    FETCH_MESSAGES,
    GET_LOUNGE_MEDIA,
    READ_CHATS,
    SEND_MESSAGE
}
