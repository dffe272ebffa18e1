/*
 * Concrete BaseResponse whose typed body is AccountCheckErrBody, with no added members.
 */
package com.rennovik.app.core.network.models

class AccountCheckErrResponse : BaseResponse<AccountCheckErrBody>()
