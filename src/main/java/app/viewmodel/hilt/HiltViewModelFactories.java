/*
 * Builds view-model factories for activities and fragments from a Hilt entry point. Each getter
 * fetches a ViewModelFactoryComponent from the owner's component. It takes default arguments from
 * the activity's intent extras or the fragment's arguments. It then wraps the caller's factory in
 * a HiltViewModelFactory, which creates only the classes whose names are in keys and passes every
 * other class to that wrapped factory.
 */
package app.viewmodel.hilt;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltViewModelFactories {

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ViewModelFactoryComponent factoryComponent = EntryPoints.get(activity, ActivityComponentProvider.class).getFactoryComponent();

        // With no intent, the default arguments are null; otherwise they are the extras, which may
        // themselves be null.
        return factoryComponent.createFactory(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ViewModelFactoryComponent factoryComponent = EntryPoints.get(fragment, FragmentComponentProvider.class).getFactoryComponent();

        // getArguments is null for a fragment created without arguments, and that null passes
        // through as the defaults.
        return factoryComponent.createFactory(fragment, fragment.getArguments(), delegateFactory);
    }

    /**
     * Same shape as ActivityComponentProvider, but looked up on the fragment so the fragment's
     * component supplies it.
     */
    public interface FragmentComponentProvider {
        ViewModelFactoryComponent getFactoryComponent();
    }

    public interface ActivityComponentProvider {
        ViewModelFactoryComponent getFactoryComponent();
    }

    /**
     * Holds what every factory needs: the application, the set of Hilt view-model class names, and
     * the builder for view-model components.
     */
    public static final class ViewModelFactoryComponent {
        public final Application application;
        /**
         * Fully qualified class names; HiltViewModelFactory compares them with
         * modelClass.getName().
         */
        public final Set<String> keys;
        public final ViewModelComponentBuilder componentBuilder;

        public ViewModelFactoryComponent(Application application, Set<String> keys, ViewModelComponentBuilder componentBuilder) {
            this.application = application;
            this.keys = keys;
            this.componentBuilder = componentBuilder;
        }

        public final ViewModelProvider.Factory createFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
            // Without a delegate, fall back to a plain saved-state factory
            ViewModelProvider.Factory delegate = delegateFactory == null ? new SavedStateViewModelFactory(application, owner, defaultArgs) : delegateFactory;
            // Each call builds a new factory, so factories never share saved-state defaults.
            return new HiltViewModelFactory(owner, defaultArgs, keys, delegate, componentBuilder);
        }

        /** The same graph as Hilt's own factory, for code that asks Hilt's DefaultViewModelFactories. */
        public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory toInternalFactoryFactory() {
            // Reuses this component's application, keys and builder, so both factory paths see the
            // same view-model bindings.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, componentBuilder);
        }
    }
}
