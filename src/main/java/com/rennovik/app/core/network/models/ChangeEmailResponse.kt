/*
 * Concrete response type whose body is read as ChangeEmailBody.
 */
package com.rennovik.app.core.network.models

class ChangeEmailResponse : BaseResponse<ChangeEmailBody>()
