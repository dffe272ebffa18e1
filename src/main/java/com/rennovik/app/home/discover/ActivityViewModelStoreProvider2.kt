/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
   

   override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
   }
}
