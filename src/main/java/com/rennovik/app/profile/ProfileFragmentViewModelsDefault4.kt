package com.rennovik.app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentViewModelsDefault4(
    `$extrasProducer`: (() -> CreationExtras?)?,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // The passed producer is not kept; extras always come from the owner or the empty default.
    public val `$extrasProducer`: (() -> CreationExtras?)? = null

    public override fun invoke(): CreationExtras {
        val owner = `$owner$delegate`.value;
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // Owners that do not offer default creation extras yield CreationExtras.Empty, so callers
        // never receive null.
        return this.`$extrasProducer`?.invoke() ?: hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
