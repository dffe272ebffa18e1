/*
 * Wraps another owner producer and calls it again on every invoke, with no caching.
 */
package com.rennovik.app.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelsDefault7(
    public val `$ownerProducer`: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = `$ownerProducer`()
}
