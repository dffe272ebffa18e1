/*
 * Base for FollowFragment that hooks it into Hilt. On attach it wraps the host context once in a
 * Hilt context wrapper, then injects through the lazily built component cast to
 * FollowFragmentInjector. getContext returns that wrapper, the layout inflater is rebuilt on a
 * Hilt wrapper too, and view models come from Hilt's fragment factory.
 */
package app.follow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.follow.FollowFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFollowFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
  /**
   * Created once from the host context by initContextWrapper and never replaced afterwards.
   */
  public ContextWrapper baseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set in inject() once per fragment.
  public boolean injected = false;

    public HiltFollowFragmentBase(int layoutId) {
        super(layoutId);
    }

  @Override
  public Context getContext() {
    // Returns null only while no wrapper exists and the fragment has no host. Once built, the
    // wrapper is returned even when super.getContext() is null.
    if (super.getContext() == null && baseContext == null) {
      return null;
    }
    initContextWrapper();
    return baseContext;
  }

  @Override
  // Calls super.onGetLayoutInflater() in order to get the base LayoutInflater.
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() has a host for initContextWrapper to wrap.
    super.onAttach(context);
    // Both onAttach overloads wrap and then inject. The null check and the injected flag make
    // whichever one runs second a no-op.
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory ());
  }

  public final void initContextWrapper() {
      if (baseContext == null) {
          baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
  }

  // Double-checked locking so the component manager is created only once.
  @Override

  public final Object generatedComponent() {
      // Checked again inside the lock so that two threads racing here build only one manager; the
      // field is volatile so the unlocked read sees a finished object.
      if (componentManager == null) {
          synchronized (componentLock) {
              if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
              }
          }
      }
      return componentManager.generatedComponent();
  }

  public void inject() {
      if (!injected) {
          injected = true;
          ((FollowFragmentInjector) generatedComponent()).injectFollowFragment((FollowFragment) this);
      }
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedActivity = baseContext;
      // Throws IllegalStateException when a wrapper already exists for a different activity, as
      // happens when the same fragment instance is attached to a new host.
      Preconditions.checkState(
              wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      inject();
  }
}
