/*
 * Bundles the context, launch manager and indicator collector that the tasks share. activate()
 * also uses an instance as its lock. Callback is a marker interface with no methods.
 */
package toast.core;

import android.content.Context;

import app.launch.LaunchManager;
import analytics.indicator.IndicatorCollector;

public class Processor {
    public interface Callback {
    }

    public final Context context;
    public final LaunchManager launchInfo;
    public final IndicatorCollector collector;

    public Processor(
        Context context,
        LaunchManager launchInfo,
        IndicatorCollector collector
    ) {
        this.context = context;
        this.launchInfo = launchInfo;
        this.collector = collector;
    }
}
