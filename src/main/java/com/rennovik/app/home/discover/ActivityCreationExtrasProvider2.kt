package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider2(extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) :
   Function0<CreationExtras> {
   // The producer passed in is not used; extras always come from the activity.
   private val extrasProducer: Function0<CreationExtras>? = null

   override fun invoke(): CreationExtras {
      val function0 = this.extrasProducer
      // Always yields the activity's default extras here; requireActivity throws
      // IllegalStateException when the fragment is not attached.
      return function0?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
   }
}
