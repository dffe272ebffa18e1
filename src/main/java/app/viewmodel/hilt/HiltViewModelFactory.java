/*
 * Decides per class between Hilt and a delegate factory. For a class whose name is in keys, a
 * saved-state factory builds a fresh view-model component around the SavedStateHandle and takes
 * the provider for that class name from the component's map. Any other class goes to the delegate.
 * For example, with keys {"a.B"}, create(a.B.class) takes the Hilt path and create(a.C.class) goes
 * to the delegate.
 */
package app.viewmodel.hilt;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.base.ApplicationComponent.ActivityRetainedComponentImpl.ViewModelCBuilder;
import app.base.ApplicationComponent.ActivityRetainedComponentImpl.ViewModelCImpl;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    /**
     * Creates the SavedStateHandle from the owner's saved state and the defaults, then calls the
     * create override below.
     */
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            public <V extends ViewModel> V create(String key, Class<V> modelClass, SavedStateHandle handle) {
                // Builds a view-model component for this handle and looks the provider up by class name
                ViewModelCBuilder builder = (ViewModelCBuilder) componentBuilder;
                // Fails fast with a NullPointerException before the shared builder is touched.
                Objects.requireNonNull(handle);
                // The handle is written into the shared builder and stays there after this call
                // returns.
                builder.savedStateHandle = handle;
                // The component is built directly from the builder's fields and the handle, and
                // its map is keyed by the same class names as keys.
                Provider<ViewModel> factoryProvider = (Provider) EntryPoints.get(new ViewModelCImpl(builder.component, builder.activityRetainedComponentImpl, handle), ViewModelMap.class).getHiltViewModelMap().get(modelClass.getName());
                // A name in keys with no entry in the map means the two sets disagree, so creation
                // stops with an IllegalStateException instead of returning null.
                if (factoryProvider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                return (V) factoryProvider.get();
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.keys.contains(modelClass.getName())) {
            // AbstractSavedStateViewModelFactory needs a canonical class name, so local and
            // anonymous classes are rejected here.
            return this.savedStateFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }

    public interface ViewModelMap {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }
}
