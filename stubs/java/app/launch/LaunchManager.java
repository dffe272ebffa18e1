package app.launch;

import android.content.Context;

import toast.core.ServiceZone;

// Stand-in for the Toast SDK's launching client: the launching server is not served here, so no settings are
// ever received and nothing is collected.
public class LaunchManager {
    public final Context context;
    public final ServiceZone zone;
    public final String projectId;
    public boolean launchingCached;
    public LaunchSettings launching;

    public LaunchManager(Context context, ServiceZone zone, String projectId) {
        this.context = context;
        this.zone = zone;
        this.projectId = projectId;
    }

    public LaunchSettings requestLaunching() {
        return null;
    }
}
