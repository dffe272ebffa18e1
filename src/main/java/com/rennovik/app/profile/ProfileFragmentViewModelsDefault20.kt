/*
 * Picks the factory used to create view models. It reads the lazy owner, uses that owner's default
 * factory when it offers one, and otherwise falls back to the fragment's own default factory.
 */
package com.rennovik.app.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelsDefault20(
    public val `$this_viewModels`: Fragment,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // Reading value may create the owner on the first call.
        val owner = `$owner$delegate`.value;
        val componentActivity = owner as? HasDefaultViewModelProviderFactory;
        // The fallback covers owners that do not implement HasDefaultViewModelProviderFactory.
        return componentActivity?.defaultViewModelProviderFactory ?:
                `$this_viewModels`.defaultViewModelProviderFactory;
    }
}
