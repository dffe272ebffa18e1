package com.rennovik.app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentViewModelsDefault9(
    `$extrasProducer`: (() -> CreationExtras?)?,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // The passed producer is not kept; extras always come from the owner or the empty default.
    public val `$extrasProducer`: (() -> CreationExtras?)? = null

    public override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = `$owner$delegate`.value;
        // With the producer field null, extras come from an owner that offers defaults, otherwise
        // CreationExtras.Empty. The return is never null.
        return this.`$extrasProducer`?.invoke()
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
