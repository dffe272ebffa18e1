/*
 * Supplies the view model store that belongs to the lazily resolved owner.
 */
package com.rennovik.app.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelsDefault3(
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value may create the owner first.
     */
    public override fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
