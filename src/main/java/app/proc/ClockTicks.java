package app.proc;

import android.system.Os;
import android.system.OsConstants;

public class ClockTicks {
    public static final long clockTicksPerSecond;

    // Falls back to 100 ticks per second when the system value is unavailable.
    static {
        // Read once at class load; every tick conversion then uses this same value.
        long sysconf = Os.sysconf(OsConstants._SC_CLK_TCK);
        clockTicksPerSecond = sysconf > 0 ? sysconf : 100L;
    }
}
