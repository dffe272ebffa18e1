/*
 * Names BaseResponse with ChangePhoneBody as one reusable concrete type.
 */
package com.rennovik.app.core.network.models

class ChangePhoneResponse : BaseResponse<ChangePhoneBody>()
