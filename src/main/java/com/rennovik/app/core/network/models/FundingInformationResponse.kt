/*
 * Concrete BaseResponse whose typed body is FundingInformationBody, nothing added.
 */
package com.rennovik.app.core.network.models

class FundingInformationResponse : BaseResponse<FundingInformationBody>()
