package com.rennovik.app.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A social sign-in handed on to sign-up: the provider, its account and token, and where the
 * sign-in started.
 */
@Parcelize
data class LoginType @JvmOverloads constructor(
    @JvmField val provider: String?,
    @JvmField val email: String?,
    @JvmField val token: String?,
    @JvmField val name: String?,
    @JvmField val shouldFinish: Boolean?,
    @JvmField val screenSection: String?,
    @JvmField val uid: String? = null
) : Parcelable
