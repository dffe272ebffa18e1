/*
 * Three socket states; declaration order fixes ordinals, DISCONNECTED being 0.
 */
package com.dordavel.channel.plugin.android.enumerate;

public enum SocketStatus {
    DISCONNECTED,
    CONNECTING,
    READY
}
