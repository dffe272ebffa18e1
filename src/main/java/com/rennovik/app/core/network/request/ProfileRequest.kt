/*
 * Mutable holder of profile fields for a network request; each property defaults to null, so
 * callers set only the fields they need.
 */
package com.rennovik.app.core.network.request

data class ProfileRequest(
    var fullname: String? = null,
    var profileImageFilename: String? = null,
    var shortDescription: String? = null,
    var userPermalink: String? = null,
    var websiteUrl: String? = null,
    var isOpenPledgeHistory: Boolean? = null,
    var gender: String? = null,
    var ageRange: Int? = null,
    var idusUrl: String? = null,
    var steadioUrl: String? = null
)
