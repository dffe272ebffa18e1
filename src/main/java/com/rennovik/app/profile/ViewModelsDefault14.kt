/*
 * Supplies CreationExtras for a view model lookup from a lazily resolved store owner, with a fixed
 * empty fallback.
 */
package com.rennovik.app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsDefault14(
    @Suppress("UNUSED_PARAMETER") extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * Returns the extrasProducer field's result when it is non-null. Otherwise it resolves the
     * owner and returns that owner's default creation extras, or CreationExtras.Empty when the
     * owner does not implement HasDefaultViewModelProviderFactory.
     */
    override operator fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

    // The producer passed to the constructor is not kept; no extras producer is used.
    private val extrasProducer: Function0<CreationExtras>? = null
}
