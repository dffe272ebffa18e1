package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelFactories {
    /**
     * Returns the activity's default factory, pairing with the activity store. requireActivity
     * throws when the fragment is detached.
     */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        q4.b_2.h(defaultViewModelProviderFactory, message);
        return defaultViewModelProviderFactory;
    }
}
