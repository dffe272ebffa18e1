/*
 * Abstract scheduler: subclasses supply workers, and schedule(task) runs the task through a fresh
 * worker with zero delay.
 */
package app.task;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public Disposable schedule(Runnable task) {
        return createWorker().schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Worker createWorker();

    public interface Worker {
        Disposable schedule(Runnable task, long delay, TimeUnit unit);
    }
}
