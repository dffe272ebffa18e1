/*
 * Runs tasks on one scheduled thread pool, which is created on the first createWorker call and
 * shared by all later workers. Each schedule call submits the task and returns a ScheduledTask.
 * Its stored Future lets dispose cancel the task.
 */
package app.task;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadPoolScheduler extends Scheduler {

    public ScheduledExecutorService pool;

    private final int threadCount;

    public ThreadPoolScheduler(int threadCount) {
        super();
        this.threadCount = threadCount;
    }

    @Override
    public Worker createWorker() {
        // Locking makes the lazy pool creation happen once, even when several threads ask for
        // workers at the same time.
        synchronized(this) {
            if(pool == null) {
                // All workers from this scheduler share this one pool of threadCount core threads.
                pool = Executors.newScheduledThreadPool(threadCount);
            }
            return new PoolWorker(pool);
        }
    }

    public static final class PoolWorker implements Scheduler.Worker {
        public final ScheduledExecutorService pool;
        public PoolWorker(ScheduledExecutorService pool) {
            this.pool = pool;
        }
        @Override
        public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
            ScheduledTask scheduledTask = new ScheduledTask(task);
            Future<?> future;
            // Zero or negative delays go to submit and run as soon as a thread is free; only
            // positive delays use schedule.
            if(delay > 0L) {
                future = pool.schedule(task, delay, unit);
            }else {
                future = pool.submit(task);
            }
            scheduledTask.future = future;
            return scheduledTask;
        }
    }

    public static final class ScheduledTask implements Runnable, Disposable {
        public final Runnable task;
        public Future<?> future;
        public ScheduledTask(Runnable task) {
            this.task = task;
        }
        @Override
        public void dispose() {
            // future is null until schedule stores it. cancel(true) interrupts the task if it is
            // running, and futures that are already finished or cancelled are skipped.
            if(future != null && !future.isCancelled() && !future.isDone()) {
                this.future.cancel(true);
            }
        }
        @Override
        public void run() {
            this.task.run();
        }
    }
}
