/*
 * Callback invoked with an Event whose payload has type T.
 */
package app.event;

import com.google.firebase.events.Event;

public interface Callback<T> {
    void onResult(Event<T> event);
}
