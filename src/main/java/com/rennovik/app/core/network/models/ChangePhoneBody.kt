/*
 * Extends BaseElement with a nullable result carrying a phoneVerifyTime string.
 */
package com.rennovik.app.core.network.models

class ChangePhoneBody : BaseElement() {
    var result: ChangePhoneResult? = null

    data class ChangePhoneResult(
            var phoneVerifyTime: String? = null
    )
}
