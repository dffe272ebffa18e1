/*
 * Links two States to one action through a single shared listener, so a change to either reruns
 * revoke with both current values.
 */
package com.dordavel.channel.plugin.android.store.binder;

import com.dordavel.channel.plugin.android.bind.StoreBinder;
import com.dordavel.channel.plugin.android.store.state.State;
import rx.functions.Action2;

/**
 * Calls the action with both states' values when bound and whenever either changes.
 */
public class Binder2<A, B> extends StoreBinder {
    private final State<A> first;
    private final State<B> second;
    private final Runnable listener = this::revoke;
    private Action2<A, B> action;

    public Binder2(State<A> first, State<B> second) {
        this.first = first;
        this.second = second;
    }

    public Binder2<A, B> bind(Action2<A, B> action) {
        this.action = action;
        first.addListener(listener);
        second.addListener(listener);
        revoke();
        return this;
    }

    @Override
    public void revoke() {
        if (action != null) {
            // Each set that changes a value calls once, so changing both states in turn gives two
            // calls, the first with the other's old value.
            action.call(first.get(), second.get());
        }
    }

    @Override
    public void unbind() {
        first.removeListener(listener);
        second.removeListener(listener);
        action = null;
    }
}
