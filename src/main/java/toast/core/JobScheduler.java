/*
 * Process-wide singleton that supplies a lazily created single-thread executor and a preferences
 * store of last-run timestamps. Together these let a job run at most once per local calendar day.
 */
package toast.core;

import android.content.Context;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import data.storage.SecurePreferences;

public class JobScheduler {
    public static class InstanceHolder {
        public static final JobScheduler INSTANCE = new JobScheduler();
    }

    public SecurePreferences preferences;

    public ScheduledExecutorService executor;

    private JobScheduler() {}

    /**
     * Truncates to local midnight, e.g. 15:30 on a given day becomes 00:00 of that same day.
     */
    public static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public final synchronized SecurePreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = new SecurePreferences(context,"com.toast.ScheduledJob.Preferences");
        }

        return preferences;
    }

    public boolean isNewDay(Context context, String key) {
        String cache = getPreferences(context).getSecureString(key);
        // A missing entry counts as the epoch, so a key that has never run always counts as a new
        // day. A non-numeric entry throws NumberFormatException.
        long last = cache == null ? 0 : Long.parseLong(cache);

        return startOfDay(last) != startOfDay(System.currentTimeMillis());
    }

    public final synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            // With a single thread, submitted tasks run in submission order and never at the same
            // time.
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        Objects.requireNonNull(executor, "Background executor cannot be null.");

        return executor;
    }
}
