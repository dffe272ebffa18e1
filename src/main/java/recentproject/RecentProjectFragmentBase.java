/*
 * Base fragment that builds a FragmentComponentManager lazily, wraps its context and layout
 * inflater through FragmentComponentManager.createContextWrapper, and injects itself on attach.
 * Both onAttach overloads create the wrapper and inject, and the injected flag and the null check
 * in ensureContextWrapper make repeat calls no-ops. Once made, the wrapper is kept, so getContext
 * keeps returning it.
 */
package recentproject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.project.recent.RecentProjectFragment;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;

/**
 * A fragment that injects its dependencies.
 */
public abstract class RecentProjectFragmentBase<T extends ViewDataBinding>
        extends BaseFragment<T> implements ComponentSupplier {

  /**
   * volatile for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentLock = new Object();

  // Used to inject the fragment only once.
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public RecentProjectFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (fragmentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  /**
   * Returns the wrapped context, or null while the fragment has none.
   */
  @Override
  public Context getContext() {
    // Once the wrapper exists it is returned even when super.getContext() is null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater on a wrapped context, so views inflated through it get the wrapper as
    // their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      // Built once from the fragment's context on the first call; later calls keep that first
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so nested or repeat calls skip it.
      injected = true;
      ((RecentProjectFragmentComponent) generatedComponent()).injectRecentProjectFragment((RecentProjectFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Compares the wrapper from an earlier attach with the new activity. The first attach has no
    // wrapper and passes; a later attach to a different activity fails checkState.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }
}
