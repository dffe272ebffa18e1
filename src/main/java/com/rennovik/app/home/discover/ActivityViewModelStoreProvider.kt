/*
 * Supplies the hosting activity's ViewModelStore on each call, so view models obtained through it
 * are shared at activity scope.
 */
package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
