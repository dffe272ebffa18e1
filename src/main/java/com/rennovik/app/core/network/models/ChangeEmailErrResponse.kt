/*
 * BaseResponse bound to ChangeEmailErrBody; the subclass adds no behaviour.
 */
package com.rennovik.app.core.network.models

class ChangeEmailErrResponse : BaseResponse<ChangeEmailErrBody>()
