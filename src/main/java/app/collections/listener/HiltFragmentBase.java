/*
 * Base fragment that wires a fragment into Hilt. On attach, it wraps the host context in a Hilt
 * context wrapper, then injects once through a lazily built FragmentComponentManager. getContext
 * and the layout inflater both hand out the wrapped context. The injection cast requires the
 * fragment to be a CollectionListFragment.
 */
package app.collections.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.projects.collections.CollectionListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {

	/**
	 * Double-checked with the lock, so only one FragmentComponentManager is ever built.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object lock = new Object();
	/**
	 * Built once from the host context and not cleared by this class, so getContext returns it in
	 * place of the raw context.
	 */
	public ContextWrapper contextWrapper;
	public boolean injected;

	public HiltFragmentBase(int layoutId) {
		super(layoutId);
		this.injected = false;
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns null only while there is neither a host context nor a wrapper. Once a wrapper
		// exists, it is returned even after the host context is gone.
		if (super.getContext() == null && this.contextWrapper == null) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both onAttach overloads run the same two steps. initContext and injectOnce each do their
		// work only on the first call.
		initContext();
		injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Inflated views receive a context wrapped with this fragment rather than the plain host
		// context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContext() {
		if (this.contextWrapper == null) {
			// Only the first call builds the wrapper. Later calls keep it even if the host context
			// changes.
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	public void injectOnce() {
		// The flag is set before inject, so a second onAttach or a reentrant call does not inject
		// twice.
		if (!this.injected) {
			this.injected = true;
			((CollectionListFragmentInjector) generatedComponent()).inject((CollectionListFragment) HiltFragmentBase.this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		final ContextWrapper wrapper = this.contextWrapper;
		// This check fails when an attach arrives for a different activity than the one the
		// existing wrapper was built from. A first attach has no wrapper yet and passes.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");

		initContext();
		injectOnce();
	}
}
