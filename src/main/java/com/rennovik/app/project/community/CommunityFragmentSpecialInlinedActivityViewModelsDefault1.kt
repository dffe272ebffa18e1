/*
 * Each invoke asks ActivityViewModelStores for the store tied to the held fragment, so the lookup
 * happens only when called, not at construction.
 */
package com.rennovik.app.project.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.fragments.ActivityViewModelStores

internal class CommunityFragmentSpecialInlinedActivityViewModelsDefault1(
     val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ActivityViewModelStores.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
}
