/*
 * Links one State to an action through a listener that reruns revoke.
 */
package com.dordavel.channel.plugin.android.store.binder;

import com.dordavel.channel.plugin.android.bind.StoreBinder;
import com.dordavel.channel.plugin.android.store.state.State;
import rx.functions.Action1;

/**
 * Calls the action with the state's value when bound and on every change, until unbound.
 */
public class Binder1<A> extends StoreBinder {
    private final State<A> state;
    /**
     * Kept in a field so removeListener gets back the same object; a fresh method reference would
     * not match.
     */
    private final Runnable listener = this::revoke;
    private Action1<A> action;

    public Binder1(State<A> state) {
        this.state = state;
    }

    public Binder1<A> bind(Action1<A> action) {
        this.action = action;
        state.addListener(listener);
        revoke();
        return this;
    }

    @Override
    public void revoke() {
        if (action != null) {
            action.call(state.get());
        }
    }

    @Override
    public void unbind() {
        state.removeListener(listener);
        // Clearing the action makes revoke a no-op if a notification is already under way.
        action = null;
    }
}
