/*
 * Process-wide singleton that sets up the core at startup. initialize registers activity tracking
 * once, reads the project id and service zones from the app's manifest metadata, and builds a
 * Processor when a project id is present. activate starts a LaunchInfoTask on the shared executor,
 * either right away when an activity is already started or otherwise through a queued listener.
 * The class also lazily provides preferences, a persisted installation id and an in-memory session
 * id.
 */
package toast.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

import app.launch.LaunchManager;
import app.packageinfo2.ActivityTracker;
import app.packageinfo2.LifecycleState;
import analytics.indicator.IndicatorCollector;
import data.storage.SecurePreferences;

public class CoreInitializer {
    public static class InstanceHolder {
        /**
         * The holder class delays creating the singleton until first access and relies on class
         * initialization for thread safety.
         */
        public static final CoreInitializer INSTANCE = new CoreInitializer();
    }

    public final Object lock = new Object();

    public String projectId;

    public ServiceZone launchZone = ServiceZone.REAL;
    public ServiceZone indicatorZone = ServiceZone.REAL;

    public SecurePreferences preferences;
    public String installationId;
    public String sessionId;

    public String activationId;
    public String reserved;

    public Processor processor;

    private CoreInitializer() {}

    public void initialize(Context context) {
        Application app = (Application)context.getApplicationContext();

        // compareAndSet lets only the first caller register the tracker, so repeated initialize
        // calls never add duplicate callbacks.
        if (LifecycleState.callbacksRegistered.compareAndSet(false, true)) {
            app.registerActivityLifecycleCallbacks(new ActivityTracker());
        }

        // activate() schedules work only when processor is already non-null. When no activity has
        // started, a listener is queued instead.
        if (LifecycleState.startedActivities.get() > 0) {
            activate();
        } else {
            LifecycleState.listeners.add(new ActivationListener(this));
        }

        // A missing package is ignored, which leaves projectId and both zones at their previous
        // values.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (info != null && info.metaData != null) {
                Object appId = info.metaData.get("com.toast.sdk.ToastProjectId");

                if (appId instanceof String) {
                    projectId = (String)appId;
                }

                Object launchZoneValue = info.metaData.get("com.toast.sdk.launching.ServiceZone");
                Object indicatorZoneValue = info.metaData.get("com.toast.sdk.indicator.collector.ServiceZone");

                if (launchZoneValue instanceof String) {
                    // Unknown names fall back to REAL, e.g. "alpha" maps to ALPHA but "gamma"
                    // gives REAL.
                    launchZone = ServiceZone.fromName((String)launchZoneValue, ServiceZone.REAL);
                }

                if (indicatorZoneValue instanceof String) {
                    indicatorZone = ServiceZone.fromName((String)indicatorZoneValue, ServiceZone.REAL);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Without a non-empty project id no Processor is built, and activate() then only refreshes
        // activationId.
        if (projectId != null && !projectId.isEmpty()) {
            processor = new Processor(
                context,
                new LaunchManager(context, launchZone, projectId),
                new IndicatorCollector(context, indicatorZone)
            );
        }
    }

    public final void activate() {
        // Each call gets a fresh id, even when nothing is scheduled.
        activationId = randomUuid();

        // Reads the field once so that the null check and the lock use the same object.
        Processor processor = this.processor;

        if (processor != null) {
            synchronized (processor) {
                CoreLogger.debug("CynoVioCoreProcessor", "Processor has been activated.");

                ProcessorCallback callback = new ProcessorCallback(processor);
                LaunchInfoTask task = new LaunchInfoTask(processor, callback);

                // Runs on the shared single-thread executor, so tasks from several activations run
                // one after another.
                JobScheduler.InstanceHolder.INSTANCE.getExecutor().execute(task);
            }
        }
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public final synchronized SecurePreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = new SecurePreferences(context,"com.toast.ToastCore.Preferences");
        }

        return preferences;
    }

    /**
     * On first use the id is read from the stored preferences, or a random UUID is used when none
     * is stored. The result is written back and kept in memory for later calls.
     */
    public synchronized String getInstallationId(Context context) {
        if (installationId == null) {
            SecurePreferences preferences = getPreferences(context);
            String id = randomUuid();
            String key = "com.toast.InstallationId";
            String cache = preferences.getSecureString(key);

            if (cache != null) {
                id = cache;
            }

            installationId = id;
            preferences.putSecureString(key, id);
        }

        return installationId;
    }

    public synchronized String getSessionId() {
        if (sessionId == null) {
            // The session id lives only in memory, so each process gets a new one.
            sessionId = randomUuid();
        }

        return sessionId;
    }
}
