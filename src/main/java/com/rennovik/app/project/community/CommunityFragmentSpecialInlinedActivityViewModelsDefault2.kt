/*
 * Supplies CreationExtras on demand for view models tied to the held fragment's activity.
 */
package com.rennovik.app.project.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.fragments.FragmentCreationExtras

internal class CommunityFragmentSpecialInlinedActivityViewModelsDefault2(
     extrasProducer: Function0<CreationExtras>?,
     val fragment: Fragment
) : Function0<CreationExtras> {
    // the given producer is not kept; no extras producer is ever set
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // Because extrasProducer is always null, every call falls through to
        // FragmentCreationExtras for the held fragment.
        return extrasProducer?.invoke() ?: FragmentCreationExtras.getCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}
