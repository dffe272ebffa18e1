/*
 * Carries one page of project results; every field defaults to null, and the paging values are
 * strings except hasNext, which is a Boolean.
 */
package com.rennovik.app.core.network.models

import java.util.ArrayList

data class AttentionProjectResult (
    var total : String? = null,
    var projects : ArrayList<ProjectContentsElement>? = null,
    var totalPages : String? = null,
    var pageSize : String? = null,
    var hasPrevious : String? = null,
    var hasNext : Boolean? = null,
    var page : String? = null)
