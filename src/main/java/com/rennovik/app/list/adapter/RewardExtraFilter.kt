/*
 * Predicate that keeps EXTRA options that need shipping, plus the selected option itself; a null
 * isRequireShipping does not count as needing shipping.
 */
package com.rennovik.app.list.adapter

import com.rennovik.app.core.network.models.ProjectOptionElement

class RewardExtraFilter(private val selectedItem: ProjectOptionElement) : (ProjectOptionElement) -> Boolean {
    override fun invoke(element: ProjectOptionElement) : Boolean = (element.type == "EXTRA" && element.isRequireShipping == true) || element == selectedItem
}
