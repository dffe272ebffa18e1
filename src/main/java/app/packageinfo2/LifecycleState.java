package app.packageinfo2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * How many activities are started, and who waits for the app to come to the
 * foreground.
 */
public final class LifecycleState {
    public static final AtomicBoolean callbacksRegistered = new AtomicBoolean(false);
    public static final AtomicInteger startedActivities = new AtomicInteger(0);
    public static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private LifecycleState() {
    }
}
