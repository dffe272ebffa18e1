/*
 * Holds a projects list with a total and a hasNext flag, all defaulting to null.
 */
package com.rennovik.app.core.network.models

data class MyProjectResult(
    var total: Int? = null,
    var projects: ArrayList<ProjectContentsElement>? = null,
    var hasNext: Boolean? = null
)
