/*
 * BaseResponse fixed to ChangeProfileErrBody, with no members of its own.
 */
package com.rennovik.app.core.network.models

class ChangeProfileErrResponse : BaseResponse<ChangeProfileErrBody>()
