/*
 * Each invoke returns the same fragment instance given at construction.
 */
package com.rennovik.app.project.community

import androidx.fragment.app.Fragment

internal class CommunityFragmentSpecialInlinedViewModelsDefault1(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
