/*
 * Base for a fragment whose fields Hilt injects. On attach it wraps the host context in a Hilt
 * fragment context wrapper, then injects once through a lazily created fragment component.
 * getContext() and the layout inflater hand out that wrapped context, so lookups and inflated
 * views see the fragment's component. The ViewModel factory is swapped for Hilt's fragment
 * factory. The wrapper is kept for the instance's lifetime, so attaching again to a different
 * activity fails a precondition.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.image.BucketFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BucketBaseFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponentContext and never reset afterward.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BucketBaseFragment(int layoutResId) {
        super(layoutResId);
    }

    // Lazily creates the component manager and returns its generated component.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is unattached and no wrapper exists. Once a wrapper
        // has been made, it keeps being returned even if super.getContext() becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment resolve through the
        // fragment's Hilt wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Built only on the first call, and later calls, including those from getContext(), reuse
        // it.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void injectIfNeeded() {
        // Set before injecting, because both onAttach overloads can run for one attach and only
        // the first may inject. The casts require this instance to be a BucketFragment.
        if (!this.injected) {
            this.injected = true;
            BucketFragmentInjector injector = (BucketFragmentInjector)this.generatedComponent();
            BucketFragment fragment = (BucketFragment)this;
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach((activity));
        ContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper belongs to the activity being attached.
        // Reattaching to another activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }
}
