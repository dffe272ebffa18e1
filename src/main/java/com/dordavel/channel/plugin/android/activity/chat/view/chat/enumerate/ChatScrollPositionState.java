/*
 * Three scroll position states, from attached to the bottom to scrolled far up.
 */
package com.dordavel.channel.plugin.android.activity.chat.view.chat.enumerate;

public enum ChatScrollPositionState {

    ATTACH_BOTTOM,

    SCROLLED_UP_LITTLE,

    SCROLLED_UP_MUCH

}
