/*
 * Each invoke hands the lazy owner to ViewModelStoreUtils to obtain a ViewModelStore, so the owner
 * need not exist until this is called.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.fragments.ViewModelStoreUtils

internal class CommunityFragmentSpecialInlinedViewModelsDefault3(
     val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ViewModelStoreUtils.viewModelStoreOf(ownerDelegate, "owner.viewModelStore")
}
