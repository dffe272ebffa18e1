/*
 * Loads a project's story, refund policy and funding information, plus two funding-code responses,
 * into observable holders from one coroutine scoped to the view model. The requests run one after
 * another in the order written, and each holder updates when its own request returns.
 */
package com.rennovik.app.project

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.HomeApi
import app.network.api.ProjectApi
import com.rennovik.app.Constants
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.FundingCodeResponse
import com.rennovik.app.core.network.models.FundingInformationResponse
import com.rennovik.app.core.network.models.RefundPolicyResponse
import com.rennovik.app.core.network.models.StoryResponse
import kotlinx.coroutines.launch

class StoryViewModel(val projectService: ProjectApi,
                     val fundingService: HomeApi
):BaseViewModel() {

    val stories = NetworkLiveData<StoryResponse>()
    val fundingInformation = NetworkLiveData<FundingInformationResponse>()
    val refundPolicy = NetworkLiveData<RefundPolicyResponse>()
    /**
     * These two hold only the response body, set directly, while the holders above get the whole
     * response through onResponse.
     */
    val rewardFundingCode = MutableLiveData<FundingCodeResponse>()
    val fundingCodeStatus = MutableLiveData<FundingCodeResponse>()


    fun getStories(projectId:String){
        viewModelScope.launch {
            stories.onResponse(projectService.getStory(projectId))
            refundPolicy.onResponse(projectService.getRefundPolicy(projectId))
            fundingInformation.onResponse(projectService.getFundingInformation(projectId))
            // Funding codes are only fetched when not already cached in Constants
            if (Constants.fundingCodeElement == null)
            // The unbraced if guards only this line. This class never sets those Constants values,
            // so each getStories call refetches while they stay null.
            fundingCodeStatus.value = fundingService.getFundingCodeAlt().body()
            if(Constants.fundingCodeResponse == null)
            rewardFundingCode.value = fundingService.getFundingCode().body()
        }
    }
}
