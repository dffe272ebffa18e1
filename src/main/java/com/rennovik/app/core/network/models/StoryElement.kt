/*
 * Groups six nullable, mutable text sections of a story, all passed to the constructor.
 */
package com.rennovik.app.core.network.models

data class StoryElement(
    var purpose: String?,
    var budget: String?,
    var schedule: String?,
    var introduction: String?,
    var rewardsDescription : String?,
    var story: String?
)
