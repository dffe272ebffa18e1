package com.dordavel.channel.plugin.android.global;

import com.dordavel.channel.plugin.android.enumerate.ActionType;

/**
 * Reports a plugin event on the bus.
 */
public final class Action {
    private Action() {
    }

    public static void invoke(ActionType actionType) {
        RxBus.post(actionType);
    }
}
