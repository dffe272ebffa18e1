/*
 * Returns the host activity's default view model factory for a fragment, null-checked with the
 * given message; requireActivity throws when the fragment is not attached to an activity.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactories {
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, message);
        return defaultViewModelProviderFactory;
    }
}
