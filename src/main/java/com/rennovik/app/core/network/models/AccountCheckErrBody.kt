/*
 * Extends BaseElement with an optional array of field-level Result entries.
 */
package com.rennovik.app.core.network.models

class AccountCheckErrBody : BaseElement() {
    /**
     * Only defaultMessage is non-null and has no default, so every Result needs one.
     */
    data class Result (
            var field: String? = null,
            var defaultMessage: String,
            var rejectedValue: String? = null)

    var result: Array<AccountCheckErrBody.Result>? = null
}
