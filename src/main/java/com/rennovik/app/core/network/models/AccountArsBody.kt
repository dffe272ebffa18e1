/*
 * An error flag, code, message and nested result, each defaulting to null.
 */
package com.rennovik.app.core.network.models

data class AccountArsBody(

    val error: Boolean? = null,

    val errorCode: String? = null,

    val errorMessage: String? = null,

    val result: AccountArsResultBody? = null
)
