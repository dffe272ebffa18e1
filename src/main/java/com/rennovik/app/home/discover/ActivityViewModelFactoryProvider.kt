/*
 * Hands the hosting activity's default ViewModel factory to callers, so ViewModels are built with
 * activity-level defaults.
 */
package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
   

   override fun invoke(): ViewModelProvider.Factory {
      return fragment.requireActivity().defaultViewModelProviderFactory
   }
}
