/*
 * Concrete BaseResponse specialised to AccountSendArsBody, adding no fields.
 */
package com.rennovik.app.core.network.models

class AccountSendArsResponse : BaseResponse<AccountSendArsBody>()
