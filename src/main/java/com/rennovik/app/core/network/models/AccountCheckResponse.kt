/*
 * BaseResponse carrying a plain BaseElement body and nothing more.
 */
package com.rennovik.app.core.network.models

class AccountCheckResponse : BaseResponse<BaseElement>()
