/*
 * Submits to the given executor a new object built from that same executor and the task.
 */
package androidx.activity;

import crashreport.CrashReportTask;
import crashreport.TaskExecutor;

public final class h_2 {
    public static void a(TaskExecutor executor, CrashReportTask task) {
        executor.submit(new com.google.firebase.crashlytics.internal.common.a_2(executor, task));
    }
}
