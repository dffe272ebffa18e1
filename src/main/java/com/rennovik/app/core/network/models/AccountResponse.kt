/*
 * Non-generic subclass, so AccountBody stays recorded in the superclass signature.
 */
package com.rennovik.app.core.network.models

class AccountResponse : BaseResponse<AccountBody>()
