package com.rennovik.app.splash

import android.os.Bundle
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2

/**
 * Sends list item taps to the activity. onProjectClicked and onProjectLiked act; the other
 * callbacks ignore their events.
 */
class ProjectItemListener(private val activity: MarketingLandingActivity) :
    BaseListAdapter2.ItemActionListener {

    override fun onPositionSelected(position: Int) {
    }

    override fun onProjectClicked(state: ProjectContentsElement?, liked: Boolean) {
        // liked is the item's current state, so its inverse makes each tap toggle the like.
        activity.updateLike(state, liked.not())
    }

    override fun onProjectLiked(state: ProjectContentsElement?, me: Boolean) {
        // The grid's heart sends the new state.
        activity.updateLike(state, me)
    }

    override fun onSaveState(options: Bundle) {
    }

    override fun onCountChanged(tag: String, count: Int) {
    }

    override fun onToggleChanged(tag: String, isSelected: Boolean) {
    }

    override fun onStateChanged(orientNumber: Int, tag: String) {
    }

    override fun onCopyLink(link: String) {
    }

    override fun onShareLink(link: String) {
    }
}
