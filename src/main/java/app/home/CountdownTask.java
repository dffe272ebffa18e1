/*
 * Timer task that, on each tick from the Timer's background thread, posts
 * CountdownSectionHolder.updateCountdown to the activity's UI thread, where views may be changed;
 * a null activity skips the tick.
 */
package app.home;

import android.app.Activity;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public final Activity activity;
    public final CountdownSectionHolder countdownView;

    public CountdownTask(Activity activity, CountdownSectionHolder countdownView) {
        this.activity = activity;
        this.countdownView = countdownView;
    }

    @Override
    public void run() {
        try {
            if (activity != null) {
                activity.runOnUiThread(()-> CountdownSectionHolder.updateCountdown(countdownView));
            }
        } catch (Exception e) {}
    }
}
