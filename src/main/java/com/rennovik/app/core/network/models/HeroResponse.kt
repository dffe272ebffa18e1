/*
 * Binds BaseResponse to HeroBody so the body type survives erasure.
 */
package com.rennovik.app.core.network.models

class HeroResponse : BaseResponse<HeroBody>()
