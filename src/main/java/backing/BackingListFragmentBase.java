/*
 * Gives a Hilt fragment its component, a wrapped context and a wrapped layout inflater, and
 * injects the fragment on attach. Each onAttach overload calls initContextWrapper and then
 * injectFragment. The wrapper is built once from the host context, and the injected flag limits
 * injection to the first of those calls. getContext and onGetLayoutInflater hand out wrapped
 * contexts in place of the raw host context.
 */
package backing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.backing.BackingListFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

// Base fragment that wraps its context for the component and injects itself when attached.
public abstract class BackingListFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements
    ComponentSupplier {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BackingListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking under componentLock, so racing threads still create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while neither a host context nor a wrapper exists; once built, the wrapper
    // is returned even if super.getContext() later becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment, so views inflated from it get the
    // fragment-bound wrapper rather than the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // Built only once, and later attaches reuse the first wrapper, which lets the
    // onAttach(Activity) check detect a different host activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting so the second onAttach overload adds no second injection; this must
      // be a BackingListFragment or the cast throws.
      injected = true;
      ((BackingListFragmentComponent) generatedComponent()).injectBackingListFragment((BackingListFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
