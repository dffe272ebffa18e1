/*
 * BaseResponse specialised to PaymentBody as a standalone, non-generic class.
 */
package com.rennovik.app.core.network.models

class PaymentResponse : BaseResponse<PaymentBody>()
