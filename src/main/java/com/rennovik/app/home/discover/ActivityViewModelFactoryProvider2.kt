/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.rennovik.app.home.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
