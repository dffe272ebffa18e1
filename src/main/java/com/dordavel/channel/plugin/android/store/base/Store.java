/*
 * One instance per concrete store class, kept in a static map behind synchronized methods.
 */
package com.dordavel.channel.plugin.android.store.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores are single instances, made on first use and cleared together when the plugin shuts down.
 */
public abstract class Store {
    private static final Map<Class<?>, Store> instances = new HashMap<>();

    public static synchronized <T extends Store> T getInstance(Class<T> type) {
        Store store = instances.get(type);
        if (store == null) {
            try {
                // Needs a no-argument constructor; a reflection failure becomes
                // IllegalStateException.
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            instances.put(type, store);
        }
        return type.cast(store);
    }

    /**
     * Only stores created so far are reset, and their listeners run while the class lock is held.
     */
    public static synchronized void resetAll() {
        for (Store store : instances.values()) {
            store.reset();
        }
    }

    public abstract void reset();
}
