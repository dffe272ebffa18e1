/*
 * Phone-change payload; every field is nullable and defaults to null.
 */
package com.rennovik.app.core.network.request

data class ChangePhoneRequest (
    var phoneNum:String? = null
    , var agreeCollectPhoneNum:Boolean? = null
    , var token:String? = null
)
