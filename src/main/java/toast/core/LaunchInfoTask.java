/*
 * Runs on the background executor after activation. On the first run of a local day, it gets the
 * launch settings, reusing the LaunchManager's cached value when there is one. If indicators are
 * not disabled, it schedules the appDetail collection, wrapped so that the day's timestamp is
 * stored once collection finishes.
 */
package toast.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.launch.LaunchManager;
import app.launch.LaunchSettings;

public class LaunchInfoTask implements Runnable {
    public final Processor processor;
    public final Processor.Callback callback;

    public LaunchInfoTask(Processor processor, Processor.Callback callback) {
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public void run() {
        JobScheduler scheduler = JobScheduler.InstanceHolder.INSTANCE;
        LaunchSettings launchInfo = null;

        if (scheduler.isNewDay(processor.context, "appDetails")) {
            CoreLogger.debug("CynoVioCoreProcessor", "Request launch information.");

            LaunchManager launchManager = processor.launchInfo;

            // Locking the manager makes the flag check and the fill a single step, so concurrent
            // tasks cannot both send the request.
            synchronized (launchManager) {
                com.google.android.material.slider.a_2.m(LaunchManager.class.getCanonicalName()
                        + "#getLaunching() method should be called from the worker thread");

                // The launch information is requested once and cached afterwards.
                if (launchManager.launchingCached) {
                    launchInfo = launchManager.launching;
                } else {
                    launchInfo = launchManager.requestLaunching();
                    launchManager.launching = launchInfo;
                    // The flag is set even when the request returns null, so a null result is
                    // cached as well.
                    launchManager.launchingCached = true;
                }
            }
        }

        // Assumes the callback is a ProcessorCallback. Any other Callback implementation throws
        // ClassCastException here.
        ProcessorCallback found = (ProcessorCallback) callback;

        if (launchInfo != null && !launchInfo.indicatorDisabled) {
            List<String> keys = Collections.singletonList("appDetail");
            Processor target = found.processor;
            CollectionTask task = new CollectionTask(target, launchInfo, keys);
            Context context = target.context;

            // Checked again because the key is only stamped after the collection runs. The
            // single-thread executor runs the new task only after this one returns.
            if (scheduler.isNewDay(context, "appDetails")) {
                scheduler.getExecutor().execute(new TimestampedTask(scheduler, task, context, "appDetails"));
            }
        }
    }
}
