/*
 * Supplies CreationExtras on demand from a lazily resolved owner.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CommunityFragmentSpecialInlinedViewModelsDefault4(
     extrasProducer: Function0<CreationExtras>?,
     val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // the given producer is not kept; no extras producer is ever set
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // With extrasProducer null, the owner's default extras are used when it implements
        // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty; reading
        // ownerDelegate.value initializes the lazy owner if needed.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
