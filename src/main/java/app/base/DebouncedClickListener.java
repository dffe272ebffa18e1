/*
 * Click listener that forwards a click to its delegate only when enough time has passed since the
 * last forwarded click, which drops rapid repeat taps.
 */
package app.base;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public int interval;
    public View.OnClickListener delegate;

    public DebouncedClickListener(int interval, @NotNull View.OnClickListener delegate, int i) {
        // bit 0 of i selects the default interval
        interval = (i & 1) != 0 ? 1000 : interval;
        this.interval = interval;
        this.delegate = delegate;
    }

    @Override
    public void onClick(@NonNull View v) {
        long nowTime = SystemClock.elapsedRealtime();
        // Uses the clock that counts time since boot. Example with 1000 ms: of clicks at 5000 and
        // 5600, only the first is forwarded. The skipped click leaves lastClickTime unchanged, so
        // a click at 6000 is forwarded.
        if (nowTime - this.lastClickTime < this.interval) {
            return;
        }
        this.lastClickTime = nowTime;
        this.delegate.onClick(v);
    }
}
