/*
 * Sends one of two API calls for a project, chosen by isLike, and does nothing when the project
 * has no id.
 */
package com.rennovik.app.home

import com.rennovik.app.core.network.models.ProjectContentsElement

//좋아요 하는 부분
suspend fun postLikeRequest(
    projectContentsElement: ProjectContentsElement,
    isLike: Boolean,
    model: HomeViewModel
) {
    // Exceptions from either call are not caught here.
    val id = projectContentsElement.id
    if(id != null) {
        if(isLike) {
            model.api.deleteResource(id)
        } else {
            model.api.deleteById(id)
        }
    }
}
