/*
 * Holds two nullable strings; neither has a default, so callers pass both.
 */
package com.rennovik.app.core.network.models

data class AddInfos(

    var all: String?,
    var answered: String?
)
