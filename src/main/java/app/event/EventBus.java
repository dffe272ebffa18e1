/*
 * Registers callbacks per event type; Callback<? super T> lets a supertype handler subscribe.
 */
package app.event;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> eventType, Callback<? super T> callback);
    <T> void subscribeOn(Class<T> eventType, Executor executor, Callback<? super T> callback);
}
