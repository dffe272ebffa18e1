/*
 * Each invoke asks FragmentViewModelFactories for the factory tied to the held fragment, so the
 * lookup waits until the call rather than construction.
 */
package com.rennovik.app.project.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragments.FragmentViewModelFactories

internal class CommunityFragmentSpecialInlinedActivityViewModelsDefault6(
     val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = FragmentViewModelFactories.getViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}
