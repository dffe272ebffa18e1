package analytics.indicator;

import android.content.Context;

import app.launch.LaunchSettings;

import java.net.MalformedURLException;
import java.util.List;

import toast.core.ServiceZone;

// Stand-in for the Toast SDK's indicator collector (an analytics service, not rebuilt here): it sends nothing.
public class IndicatorCollector {
    public final Context context;
    public final ServiceZone zone;

    public IndicatorCollector(Context context, ServiceZone zone) {
        this.context = context;
        this.zone = zone;
    }

    public void collect2(LaunchSettings settings, List<String> keys) throws MalformedURLException {
    }
}
