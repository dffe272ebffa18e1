/*
 * Supplies CreationExtras from a lazily resolved store owner, ending at an empty fallback.
 */
package com.rennovik.app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsDefault19(@Suppress("UNUSED_PARAMETER") extrasProducer: Function0<CreationExtras>?, val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // The producer passed to the constructor is not kept; no extras producer is used.
    private val extrasProducer: Function0<CreationExtras>? = null
    /**
     * Takes the first non-null of three: the extrasProducer field's result, the owner's default
     * creation extras if it implements HasDefaultViewModelProviderFactory, or
     * CreationExtras.Empty.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
