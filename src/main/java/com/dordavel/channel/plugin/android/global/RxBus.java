/*
 * Broadcast bus held in one static list: bind adds an action and builds a Binder whose unbind
 * removes it, and post hands the event to each action present when iteration starts, synchronously
 * on the thread that calls post.
 */
package com.dordavel.channel.plugin.android.global;

import com.dordavel.channel.plugin.android.bind.BindAction;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.bind.BinderHolder;
import rx.functions.Action1;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The plugin's event bus: whatever is posted reaches every bound action, on the main thread.
 */
public final class RxBus {
    /**
     * Copy-on-write, so an action may unbind itself or others during post without breaking the
     * loop.
     */
    private static final CopyOnWriteArrayList<Action1<Object>> actions = new CopyOnWriteArrayList<>();

    private RxBus() {
    }

    public static void post(Object event) {
        for (Action1<Object> action : actions) {
            action.call(event);
        }
    }

    public static Binder bind(Action1<Object> action, BinderHolder holder) {
        return bind(action, holder, null);
    }

    public static Binder bind(Action1<Object> action, BinderHolder holder, BindAction bindAction) {
        actions.add(action);
        return new Binder() {
            @Override
            public void unbind() {
                actions.remove(action);
            }
        }.bind(holder, bindAction);
    }
}
