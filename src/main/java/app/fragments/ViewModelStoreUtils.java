package app.fragments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Objects;

import kotlin.Lazy;

public final class ViewModelStoreUtils {
    // Resolves the lazily provided owner and returns its store, failing with the given name if it is null
    public static ViewModelStore viewModelStoreOf(Lazy $this$viewModelStoreOf, String name) {
        // getValue resolves the Lazy, and the cast throws if the value is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $this$viewModelStoreOf.getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Objects.requireNonNull(viewModelStore, name);
        return viewModelStore;
    }

}
