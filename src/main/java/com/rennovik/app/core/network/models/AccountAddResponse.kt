/*
 * Fixes the generic BaseResponse to AccountAddBody as one concrete class.
 */
package com.rennovik.app.core.network.models

class AccountAddResponse : BaseResponse<AccountAddBody>()
