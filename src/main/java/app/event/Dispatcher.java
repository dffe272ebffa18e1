/*
 * Accepts an event of any payload type for delivery.
 */
package app.event;

import com.google.firebase.events.Event;

public interface Dispatcher {
    void dispatch(Event<?> event);
}
