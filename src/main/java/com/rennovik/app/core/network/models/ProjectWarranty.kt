/*
 * Mutable warranty record; only money has a default, others are required.
 */
package com.rennovik.app.core.network.models

data class ProjectWarranty(
    var endDate: String?,
    var id: String?,
    var uuid: String?,
    var isReceived: Boolean?,
    var money: String? = null
)
