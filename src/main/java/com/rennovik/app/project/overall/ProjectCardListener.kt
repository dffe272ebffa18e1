/*
 * Forwards a project card's like toggle, with its element and liked flag, to
 * OverAllFragment.toggleLike.
 */
package com.rennovik.app.project.overall

import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2

class ProjectCardListener(private val fragment: OverAllFragment) : BaseListAdapter2.ItemActionListener {
    override fun onProjectClicked(element: ProjectContentsElement?, liked: Boolean) {
        fragment.toggleLike(element, liked)
    }
}
