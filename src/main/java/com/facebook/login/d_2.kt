/*
 * Click listener whose constructor chooses the screen it serves, with kind, set only by the two
 * constructors, picking the branch. For a ProfileFragment, a click opens the profile's trimmed
 * steadioUrl and records the click. For a BeldeLiaFragment, it shows progress and asks the view
 * model to delete one URL.
 */
package com.facebook.login

import android.view.View
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment
import com.rennovik.app.profile.ProfileFragment

/**
 * Click handler of the app relocated under this name; the constructor picks the screen it acts
 * for.
 */
class d_2 private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    constructor(fragment: ProfileFragment) : this(0, fragment)

    constructor(fragment: BeldeLiaFragment) : this(1, fragment)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // kind 0 is set only together with a ProfileFragment, so this cast holds.
                val fragment = target as ProfileFragment
                fragment.openLink(fragment.profile?.steadioUrl?.trim().toString())
                fragment.trackWebsiteClick("steadio")
            }

            1 -> {
                val fragment = target as BeldeLiaFragment
                fragment.showProgress()
                // Any parameterType other than exactly IDUS, null included, deletes the steadio
                // URL.
                if (fragment.parameterType == "IDUS") {
                    fragment.viewModel.deleteIdusUrl()
                } else {
                    fragment.viewModel.deleteSteadioUrl()
                }
            }
        }
    }
}
