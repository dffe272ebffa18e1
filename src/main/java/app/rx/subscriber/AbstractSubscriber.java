package app.rx.subscriber;

import android.os.Looper;

import androidx.activity.k_2;

import observable.Scheduler;

import disposable.Disposable;
import schedulers.Schedulers;
import ui.textwatch.TextViewAfterTextChangeObservable;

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
        if (this.unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the text-change listener is detached right away.
                TextViewAfterTextChangeObservable.Listener listener =
                        (TextViewAfterTextChangeObservable.Listener) this;
                listener.view.removeTextChangedListener(listener);
            } else {
                Scheduler scheduler = Schedulers.mainThread;
                Objects.requireNonNull(scheduler, "scheduler == null");
                scheduler.scheduleDirect(new k_2(this));
            }
        }
    }
}
