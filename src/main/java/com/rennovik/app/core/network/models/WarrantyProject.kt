/*
 * Holds one project record whose fields are all nullable mutable strings, so any of them may be
 * absent or reassigned.
 */
package com.rennovik.app.core.network.models

data class WarrantyProject(
    var stateMsg: String?,
    var creator: String?,
    var money: String?,
    var achievement: String?,
    var coverImage: String?,
    var state: String?,
    var title: String?,
    var permalink: String?,
    var uuid: String?,
    var categoryId: String?
) {
}
