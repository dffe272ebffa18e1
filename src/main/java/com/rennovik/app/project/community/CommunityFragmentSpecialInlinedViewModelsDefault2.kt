/*
 * Forwards every invoke to the wrapped producer and returns whatever owner it yields, uncached.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.ViewModelStoreOwner

internal class CommunityFragmentSpecialInlinedViewModelsDefault2(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
