package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStores {
    /**
     * Returns the host activity's store, so view models are shared across its fragments. Throws if
     * the fragment is detached.
     */
    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String message) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        q4.b_2.h(viewModelStore, message);
        return viewModelStore;
    }
}
