/*
 * Returns the captured fragment itself on every call.
 */
package com.rennovik.app.profile

import androidx.fragment.app.Fragment

class ProfileFragmentViewModelsDefault6(
    public val `$this_viewModels`: Fragment
) : () -> Fragment {
    public override fun invoke(): Fragment = `$this_viewModels`
}
