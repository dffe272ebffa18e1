/*
 * Fixes BaseResponse's body type to AddressBody as its own class.
 */
package com.rennovik.app.core.network.models

class AddressResponse : BaseResponse<AddressBody>()
