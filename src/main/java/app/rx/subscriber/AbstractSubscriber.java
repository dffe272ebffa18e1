/*
 * Base for disposables whose teardown, onDispose, must run on the Android main thread. Only the
 * first dispose call does anything: it runs onDispose inline on the main looper, or otherwise
 * posts it through the RxAndroid main-thread scheduler. isDisposed turns true as soon as dispose
 * is first called, before the teardown has run.
 */
package app.rx.subscriber;

import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractSubscriber implements Disposable {

    public final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return this.unsubscribed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets exactly one of several concurrent dispose calls trigger teardown.
        if (this.unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the listener is detached right away.
                onDispose();
            } else {
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(scheduler, "scheduler == null");
                // Posted work runs later, so callers may see isDisposed true while onDispose is
                // still pending.
                scheduler.scheduleDirect(this::onDispose);
            }
        }
    }

    protected abstract void onDispose();
}
