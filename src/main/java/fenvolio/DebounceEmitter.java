/*
 * Each instance is a scheduled task that holds one value and its sequence number. It also serves
 * as its own disposable slot, so disposing it disposes whatever handle is stored there and marks
 * the slot DISPOSED.
 */
package fenvolio;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One pending value of a DebounceTimedObserver. When it runs, the value goes downstream only if no
 * newer value has arrived since.
 */
public final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final T value;
    public final long idx;
    public final DebounceTimedObserver<T> parent;
    public final AtomicBoolean once = new AtomicBoolean();

    public DebounceEmitter(T value, long idx, DebounceTimedObserver<T> parent) {
        this.value = value;
        this.idx = idx;
        this.parent = parent;
    }

    @Override
    public void run() {
        // The once flag turns any second run into a no-op. The index check drops the value when
        // the parent's sequence no longer equals this emitter's idx.
        if (once.compareAndSet(false, true) && idx == parent.sequence) {
            parent.downstream.onNext(value);
            dispose();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
