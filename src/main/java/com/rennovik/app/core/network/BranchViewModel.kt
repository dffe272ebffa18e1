/*
 * Builds one Retrofit client for the Branch link API per view model. Each getDeepLink call
 * resolves the given URL with the key on the main dispatcher and pushes any deep-link path found
 * into deepLink.
 */
package com.rennovik.app.core.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.BranchApi
import kotlinx.coroutines.launch
import network.ApiUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Resolves a Branch link through Branch's link API and publishes the app deep-link path it
 * carries.
 */
class BranchViewModel : BaseViewModel() {
    val deepLink = MutableLiveData<String>()

    private val branchApi: BranchApi = Retrofit.Builder()
        .baseUrl(ApiUrl.of("https://api2.branch.io/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BranchApi::class.java)

    fun getDeepLink(url: String?, branchKey: String?) {
        viewModelScope.launch(uiContext) {
            val response = branchApi.resolveBranchUrl(url, branchKey)
            // Nothing is published when the body, its data or the path is null, so observers keep
            // whatever value they last received.
            response.body()?.data?.deepLinkPath?.let { deepLink.value = it }
        }
    }
}
