/*
 * Injects an AdvertisementService through Hilt once, inside onCreate and before the superclass
 * onCreate runs. The component comes from a ServiceComponentManager that is created lazily under a
 * lock.
 */
package app.home2;

import android.app.Service;

import com.rennovik.app.home.AdvertisementService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltServiceBase extends Service implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public volatile ServiceComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    @Override
    public void onCreate() {
        // Injects before super.onCreate, so a subclass override that calls super first finds its
        // fields filled afterwards; the flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((AdvertisementServiceInjector) generatedComponent()).inject((AdvertisementService) this);
        }
        super.onCreate();
    }
    @Override
    public final Object generatedComponent() {
        // Reads the volatile field outside the lock and checks again inside it, so each service
        // gets exactly one manager.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    ServiceComponentManager manager = new ServiceComponentManager(this);
                    this.generatedComponentManager = manager;
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }
}
