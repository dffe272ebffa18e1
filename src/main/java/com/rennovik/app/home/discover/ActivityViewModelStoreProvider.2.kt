package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
   

   /**
    * Scopes view models to the host activity; throws if the fragment is detached.
    */
   override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
   }
}
