/*
 * Three-state version of Binder2: one listener registered on all three States, removed from all
 * three on unbind.
 */
package com.dordavel.channel.plugin.android.store.binder;

import com.dordavel.channel.plugin.android.bind.StoreBinder;
import com.dordavel.channel.plugin.android.store.state.State;
import rx.functions.Action3;

/**
 * Calls the action with the three states' values when bound and whenever any of them changes.
 */
public class Binder3<A, B, C> extends StoreBinder {
    private final State<A> first;
    private final State<B> second;
    private final State<C> third;
    private final Runnable listener = this::revoke;
    private Action3<A, B, C> action;

    public Binder3(State<A> first, State<B> second, State<C> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Binder3<A, B, C> bind(Action3<A, B, C> action) {
        this.action = action;
        first.addListener(listener);
        second.addListener(listener);
        third.addListener(listener);
        // Runs once right away, so the action sees the starting values before any change.
        revoke();
        return this;
    }

    @Override
    public void revoke() {
        if (action != null) {
            // Values are read at call time, not passed by the listener, so every call sees the
            // latest three.
            action.call(first.get(), second.get(), third.get());
        }
    }

    @Override
    public void unbind() {
        first.removeListener(listener);
        second.removeListener(listener);
        third.removeListener(listener);
        // With the action cleared, a listener still mid-loop in State.set does nothing.
        action = null;
    }
}
