/*
 * Response whose body is only a BaseElement, with no extra fields.
 */
package com.rennovik.app.core.network.models

class ChangeResponse : BaseResponse<BaseElement>()
