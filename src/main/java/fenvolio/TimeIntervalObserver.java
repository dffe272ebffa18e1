/*
 * Wraps each item in a Timed holding the time since the previous item, or since subscription for
 * the first. The time is read from the system clock and converted to unit. lastTime carries the
 * previous reading between calls, and terminal events and disposal pass straight through to
 * downstream and upstream.
 */
package fenvolio;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Timed;

public final class TimeIntervalObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super Timed<T>> downstream;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public Disposable upstream;
    public long lastTime;

    public TimeIntervalObserver(Observer<? super Timed<T>> actual, TimeUnit unit, Scheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Only checks that the scheduler is non-null; the time comes from
            // System.currentTimeMillis.
            Objects.requireNonNull(this.scheduler);
            long t = this.unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            this.lastTime = t;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
        Objects.requireNonNull(this.scheduler);
        // convert truncates: with unit SECONDS, readings at 1500 ms and 2600 ms become 1 and 2, so
        // the item gets an interval of 1.
        long now = this.unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        long last = this.lastTime;
        this.lastTime = now;
        this.downstream.onNext(new Timed<>(t, now - last, this.unit));
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
