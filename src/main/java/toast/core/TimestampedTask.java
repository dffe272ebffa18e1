/*
 * Wraps a job so that, after it runs, the current time is stored under the key that
 * JobScheduler.isNewDay later reads.
 */
package toast.core;

import android.content.Context;

public class TimestampedTask implements Runnable {
    public final JobScheduler scheduler;
    public final Runnable delegate;
    public final Context context;
    public final String key;

    public TimestampedTask(JobScheduler scheduler, Runnable delegate, Context context, String key) {
        this.scheduler = scheduler;
        this.delegate = delegate;
        this.context = context;
        this.key = key;
    }

    @Override
    public void run() {
        delegate.run();

        // If the delegate throws, no timestamp is written, so the job stays due for today.
        long currentTimeMillis = System.currentTimeMillis();

        scheduler.getPreferences(context).putSecureString(key, String.valueOf(currentTimeMillis));
    }
}
