/*
 * BaseResponse whose body is a bare BaseElement, adding nothing of its own.
 */
package com.rennovik.app.core.network.models

class ResetPwResponse : BaseResponse<BaseElement>()
