/*
 * Server-side user with a free-form profile map; the qualification checks look keys up in it.
 */
package com.dordavel.channel.plugin.android.model.rest

import io.channel.plugin.android.model.entity.ProfileEntity

/**
 * The messenger's user, as the chat server knows it after boot.
 */
class User(
    val id: String? = null,
    val memberId: String? = null,
    override val name: String? = null,
    override val avatarUrl: String? = null,
    val profile: Map<String, Any?>? = null,
    val alert: Int = 0,
    val unread: Int = 0,
    val mainChatId: String? = null,
    val language: String? = null,
    val unsubscribeTexting: Boolean = false,
    val unsubscribeEmail: Boolean = false,
) : ProfileEntity {

    /**
     * Null when there is no profile map, when the key is absent, or when it maps to null.
     */
    fun getProfileValue(key: String): Any? = profile?.get(key)

    /**
     * A stored empty string still counts, since only null fails.
     */
    val isMobileNumberQualified: Boolean
        get() = getProfileValue("mobileNumber") != null

    val isEmailQualified: Boolean
        get() = getProfileValue("email") != null
}
