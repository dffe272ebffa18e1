/*
 * Zero-argument lambda that always returns the fragment it was built with.
 */
package com.rennovik.app.profile

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsDefault11(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    override operator fun invoke(): Fragment = fragment
}
