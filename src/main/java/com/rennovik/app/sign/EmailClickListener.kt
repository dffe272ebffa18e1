/*
 * On tap, navigates from the sign-in fragment to the email sign-in destination, passing the
 * fragment's mode under ExtraParameterMode.
 */
package com.rennovik.app.sign

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.rennovik.app.R

class EmailClickListener(private val fragment: SignInFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.emailSignInFragment,
            Bundle().apply { putInt("ExtraParameterMode", fragment.mode) }
        )
    }
}
