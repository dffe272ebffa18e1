package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtras {
    /**
     * Uses the activity's creation extras; requireActivity throws if the fragment is not attached.
     */
    public static CreationExtras getCreationExtras(Fragment fragment, String message) {
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        q4.b_2.h(defaultViewModelCreationExtras, message);
        return defaultViewModelCreationExtras;
    }
}
