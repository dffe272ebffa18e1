/*
 * Holds one value and runs its listeners synchronously in the setter's thread after each real
 * change.
 */
package com.dordavel.channel.plugin.android.store.state;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One value of a store. Listeners hear every change of the value.
 */
public class State<T> {
    private T value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public State() {
    }

    public State(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        // Equal values are skipped: setting true twice notifies once, and null to null not at all.
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Runnable listener : listeners) {
            // Listeners get no argument and read the new value through get.
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
