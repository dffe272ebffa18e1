package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) :
   Function0<CreationExtras> {
   // The producer passed in is not used; extras always come from the activity.
   private val extrasProducer: Function0<CreationExtras>? = null

   override fun invoke(): CreationExtras {
      val function0 = this.extrasProducer
      // Falls through to the activity's default extras; requireActivity throws
      // IllegalStateException if the fragment is not attached when invoked.
      return function0?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
   }
}
