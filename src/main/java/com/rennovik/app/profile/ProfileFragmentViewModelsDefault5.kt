/*
 * Picks the factory used to create view models. It prefers the lazily resolved owner's default
 * factory and falls back to the fragment's own default factory.
 */
package com.rennovik.app.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelsDefault5(
    public val `$this_viewModels`: Fragment,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // Reading value here may create the owner on the first call.
        val owner: ViewModelStoreOwner = `$owner$delegate`.value;
        // A null from the safe cast means the owner has no default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: `$this_viewModels`.defaultViewModelProviderFactory
    }
}
