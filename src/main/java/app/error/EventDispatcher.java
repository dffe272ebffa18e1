/*
 * Each dispatcher pairs a fresh empty error-detail store with its own single-thread executor, so
 * tasks submitted to it run one at a time in order. Holder creates the shared instance the first
 * time Holder.INSTANCE is accessed.
 */
package app.error;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.annotation.NonNull;

public final class EventDispatcher {

    @NonNull
    public final ErrorDetail store;
    @NonNull
    public final ExecutorService executor;

    public EventDispatcher(Object builder) {
        this.store = new DefaultErrorDetail();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static class Holder {
        @NonNull
        public static final EventDispatcher INSTANCE = new EventDispatcher(null);
    }
}
