/*
 * Base for the image picker activity with Hilt injection. The constructor registers a listener
 * that injects once as soon as a context exists, by calling generatedComponent().
 * generatedComponent() creates the component manager lazily under componentLock, then returns its
 * component on this and every later call. The ViewModel factory is wrapped by Hilt's activity
 * factory so view models can be injected.
 */
package app.image2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ImagePickerBaseActivity<T extends ViewDataBinding> extends BaseActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped by ImagePickerActivityInjectionListener so injection happens once per instance.
     */
    public boolean injected = false;

    public ImagePickerBaseActivity(int layoutResId) {
        super(layoutResId);
        addOnContextAvailableListener(new ImagePickerActivityInjectionListener(this));
    }

    // Lazily creates the component manager and returns its generated component.
    @Override
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
