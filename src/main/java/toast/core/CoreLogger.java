/*
 * Formats log lines with a fixed prefix and an optional stack trace and passes them to
 * android.util.Log. Anything below WARN is dropped, so debug() never prints.
 */
package toast.core;

import android.util.Log;

public class CoreLogger {
    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void log(int logLevel, String tag, String message, Throwable t) {
        // Only warnings and above are printed.
        if (logLevel < Log.WARN) {
            return;
        }

        if (message != null) {
            // A null message still logs the bare prefix.
            message = "[CYNOVIO] " + message;
        } else {
            message = "[CYNOVIO] ";
        }

        if (t != null) {
            message += "\n" + Log.getStackTraceString(t);
        }

        Log.println(logLevel, tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }
}
