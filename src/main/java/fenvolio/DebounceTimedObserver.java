/*
 * Debounces items on a Scheduler.Worker: each onNext cancels the pending DebounceEmitter and
 * schedules a new one after timeout in unit, tagged with the next sequence index. onComplete runs
 * the last emitter at once before completing downstream, while onError drops it. The observer is
 * also downstream's Disposable, disposing upstream and the worker together.
 */
package fenvolio;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DebounceTimedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;
    public Disposable pendingEmitter;
    public Disposable upstream;
    /**
     * Counts items seen; after three onNext calls it holds 3, and each emitter keeps the index it
     * was created with.
     */
    public volatile long sequence;
    public boolean done;

    public DebounceTimedObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts only the first non-null upstream; a later one is disposed and reported
        // through RxJavaPlugins.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            long idx = this.sequence + 1L;
            this.sequence = idx;
            Disposable d = this.pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            DebounceEmitter<T> de = new DebounceEmitter<>(t, idx, this);
            this.pendingEmitter = de;
            // replace stores the timer's handle in the emitter, which is therefore an
            // AtomicReference; if the emitter was already disposed, the handle is disposed
            // instead.
            DisposableHelper.replace(de, this.worker.schedule(de, this.timeout, this.unit));
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
        } else {
            Disposable d = this.pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            this.done = true;
            this.downstream.onError(t);
            this.worker.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            Disposable d = this.pendingEmitter;
            if (d != null) {
                d.dispose();
            }

            // The last emitter is run on the calling thread instead of waiting for its timer,
            // ahead of downstream.onComplete.
            DebounceEmitter de = (DebounceEmitter) d;
            if (de != null) {
                de.run();
            }

            this.downstream.onComplete();
            this.worker.dispose();
        }
    }

    @Override
    public void dispose() {
        // Assumes onSubscribe has already stored upstream.
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.worker.isDisposed();
    }
}
