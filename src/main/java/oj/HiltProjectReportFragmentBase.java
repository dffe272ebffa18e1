/*
 * Base for a data-binding fragment that Hilt injects as a ProjectReportFragment. A component
 * manager is built lazily under a lock and supplies the component that injectFragment casts to
 * ReportFragmentInjector. Either onAttach overload wraps the host context once in componentContext
 * and then injects, and the injected flag keeps injection to a single run. getContext and the
 * layout inflater hand out wrapped contexts, so code that uses them reaches this fragment's
 * component.
 */
package oj;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.project.report.ProjectReportFragment;
import generated.ComponentSupplier;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltProjectReportFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked test in generatedComponent sees a fully built manager without
     * taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Constructor takes only layoutId
    public HiltProjectReportFragmentBase(final int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only while neither the host context nor a stored wrapper exists; once
        // componentContext is set, it is returned even if super.getContext() later gives null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();;
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Requires this object to be a ProjectReportFragment and the component to implement
     * ReportFragmentInjector, or a cast throws ClassCastException; injected is set before
     * injecting, so later attach calls skip it.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((ReportFragmentInjector) generatedComponent())
                    .injectReportFragment((ProjectReportFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A stored wrapper tied to another activity means this fragment instance outlived that
        // activity, so checkState throws instead of reusing the stale wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectFragment();
    }
}
