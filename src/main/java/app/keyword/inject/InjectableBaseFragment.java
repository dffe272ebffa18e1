/*
 * Base for Hilt-injected data-binding fragments. It wraps the host context with
 * FragmentComponentManager, injects the fragment on attach, and hands out the wrapped context and
 * inflater so lookups see the fragment component. Both onAttach overloads build the wrapper and
 * call injectOnce, and the injected flag keeps injection to a single run. injectOnce casts the
 * fragment to KeywordListFragment, so it requires that type.
 */
package app.keyword.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class InjectableBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier{

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;


    public InjectableBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created once under the lock, and the volatile field lets later calls skip
        // the lock.
        if(componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before attach, when neither the host context nor a wrapper exists.
        // Once the wrapper is built it is returned, even if the host context is gone.
        if (super.getContext() == null && contextWrapper == null){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters obtained through this fragment use the wrapped context, so inflated views
        // resolve against the fragment component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater,this));
    }


    public final void initContextWrapper(){
        if(contextWrapper == null){
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    public void injectOnce(){
        if(!injected){
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((KeywordListFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        boolean sameActivity;
        // The androidx onAttach(Context) calls this overload when the host is an activity, so on
        // first attach the wrapper is still null and the check passes. It fails only when an
        // existing wrapper belongs to a different activity, and then checkState throws
        // IllegalStateException.
        if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
    
}
