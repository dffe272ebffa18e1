/*
 * Returns the ViewModelStore of the fragment's host activity, so view models fetched from it are
 * shared by that activity's fragments; the message labels the null check.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelStores {
    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String message) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }
}
