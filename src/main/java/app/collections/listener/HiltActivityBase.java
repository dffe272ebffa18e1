/*
 * Base activity that builds its Hilt activity component lazily. Injection is triggered through the
 * ActivityInjectorCallback that the constructor registers. Default ViewModel creation is routed
 * through Hilt's activity factory.
 */
package app.collections.listener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;

public abstract class HiltActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

	/**
	 * The volatile field and the lock give double-checked creation, so only one
	 * ActivityComponentManager is built even if generatedComponent is called from several threads.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object lock = new Object();
	/**
	 * ActivityInjectorCallback sets this so that injection runs at most once per activity.
	 */
	public boolean injected;

	public HiltActivityBase(int layoutId) {
		super(layoutId);
		this.injected = false;
		addOnContextAvailableListener(new ActivityInjectorCallback(this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the base factory so that injected view models can be created.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
