/*
 * Shows RecentProjectFragment under a toolbar titled with the recent-project string, passing the
 * activity's extras as the fragment's arguments.
 */
package com.rennovik.app.project.recent

import app.databinding.FrameBinding3
import com.rennovik.app.R
import recentproject.RecentProjectActivityBase

class RecentProjectActivity : RecentProjectActivityBase<FrameBinding3>(R.layout.activity_container_with_toolbar) {

    override fun getToolbarTitle(): String = getString(R.string.recent_project)

    override fun initViews() {
        // Skipped after recreation, when the restored fragment is already in the container.
        if (supportFragmentManager.findFragmentById(R.id.lay_container) != null) return
        val fragment = RecentProjectFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.lay_container, fragment, RecentProjectFragment::class.java.simpleName)
            .commit()
    }
}
