/*
 * Supplies the view model store of the lazily resolved owner.
 */
package com.rennovik.app.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelsDefault8(
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value may create the owner on the first call.
     */
    public override fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
