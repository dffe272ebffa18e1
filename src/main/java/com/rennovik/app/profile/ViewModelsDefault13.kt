/*
 * Returns the lazily resolved owner's ViewModelStore. The first invoke forces the Lazy, and later
 * calls reuse that owner.
 */
package com.rennovik.app.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsDefault13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
