/*
 * Filter option: amountFilter and hasProjects are fixed; isSelected is mutable and defaults to
 * false.
 */
package com.rennovik.app.core.network.models

data class CheckRewardFilterElement(
    val amountFilter: Int? = null, val hasProjects: Boolean? = null, var isSelected: Boolean = false
)
