/*
 * Runnable that sends the indicator collection for the given launch settings and keys through the
 * processor's collector, then updates the store entry "nbi" with null. The update holds the
 * IndicatorStore class lock. If the collector throws MalformedURLException, the exception is
 * printed and the update is skipped.
 */
package toast.core;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.List;

import app.launch.LaunchSettings;
import stats.IndicatorStore;

public class CollectionTask implements Runnable {
    public final Processor processor;
    public final LaunchSettings launchInfo;
    public final List<String> keys;

    public CollectionTask(Processor processor, LaunchSettings launchInfo, List<String> keys) {
        this.processor = processor;
        this.launchInfo = launchInfo;
        this.keys = keys;
    }

    @Override
    public void run() {
        try {
            CoreLogger.debug("CynoVioCoreProcessor", "Transfer the collection indicator.");

            processor.collector.collect2(launchInfo, keys);

            Context context = processor.context;

            synchronized (IndicatorStore.class) {
                IndicatorStore.update(context, "nbi", null);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
