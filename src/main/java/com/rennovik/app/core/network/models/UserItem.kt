/*
 * Holds one user's profile, settings and activity figures as a single flat record. Every property
 * is a nullable var with a default, so an instance can be built with any subset of fields and
 * changed in place later. With no arguments, most fields are null, several flags are false and
 * several counts are zero. Being a data class, its equals, hashCode, copy and toString come from
 * every constructor property.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserItem (
    var signupDate: String?                     = null,

    var totalPledgesCount: String?              = null,

    var gender: String?                         = null,

    var avatarUrl: String?                      = null,

    var totalPledgesAmount: String?             = null,

    var userPermalink: String?                  = null,

    var totalLaunchesCount: String?             = null,

    var isAdmin: Boolean?                       = null,

    var type: String?                           = null,

    var uuid: String?                           = null,

    var paymentSaved: String?                   = null,

    var avatarUrlV1: String?                    = null,

    var emailVerified: Boolean?                 = null,

    var totalRaisedAmount: String?              = null,

    var lastLaunchedDate: String?               = null,

    var birthYear: String?                      = null,

    var lastPledgedDate: String?                = null,

    var id: String?                             = null,

    var fullname: String?                       = null,

    var isCreator: Boolean?                     = false,

    var email: String?                          = null,

    var shortDescription: String?               = null,

    var pledgeCount: Int?                       = 0,

    var projectCount: Int?                      = 0,

    // 펀딩내역
    var isOpenPledgeHistory: Boolean?           = false,

    var uid: String?                            = null,

    var joinedDate: String?                     = null,

    var websites: ArrayList<WebsiteItem>?       = null,

    var name: String?                           = null,

    var imageUrl: String?                       = null,

    var permalink: String?                      = null,

    var profileImage: String?                   = null,

    var userDescription: String?                = null,

    var followerCount: Int?                     = 0,

    var followingCount: Int?                    = 0,

    var publishProjectCount: Int?               = 0,

    var pledgeProjectCount: Int?                = 0,

    var isFollow: Boolean?                      = false,

    var ageRange: Int?                          = 0,

    var couponCount: Int?                       = 0,

    var hasLeft: Boolean?                       = false,

    var messageCount: Int?                      = 0,

    var idusUrl: String?                        = null,

    var steadioUrl: String?                     = null,

    var phone: String?                          = null,

    var badgeCount: Int?                        = null,

    var writeableReviewCount: Int?              = null
) : Parcelable
