/*
 * Returns the host activity's default view model creation extras for a fragment, null-checked with
 * the given message; requireActivity throws when the fragment is not attached.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCreationExtras {
    public static CreationExtras getCreationExtras(Fragment fragment, String message) {
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, message);
        return defaultViewModelCreationExtras;
    }
}
