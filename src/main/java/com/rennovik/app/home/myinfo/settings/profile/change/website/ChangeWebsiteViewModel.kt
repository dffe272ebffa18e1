/*
 * Runs profile website saves and deletes on viewModelScope and reports their outcomes through two
 * LiveData fields that the fragment observes. deleteResult carries whether the delete call
 * succeeded, and talsaTroResult pairs the item's original id with the id the server assigned.
 */
package com.rennovik.app.home.myinfo.settings.profile.change.website

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.WebsiteItem
import com.rennovik.app.core.network.request.ProfileRequest
import kotlinx.coroutines.launch

class ChangeWebsiteViewModel(private val repository: MainApi) : BaseViewModel() {
    val talsaTroResult = MutableLiveData<Pair<String?, String?>>()
    val deleteResult = MutableLiveData<Boolean>()

    fun deleteWebsite(websiteItem: WebsiteItem) {
        viewModelScope.launch {
            // A null id launches no request and never sets deleteResult.
            websiteItem.id?.let {
                deleteResult.value = repository.deleteWebsite(it).isSuccessful
            }
        }
    }

    fun saveWebsite(websiteItem: WebsiteItem) {
        viewModelScope.launch {
            var newWebsiteUrl = websiteItem.url
            val request = ProfileRequest()
            // The server stores the website without its scheme
            if (websiteItem.url?.startsWith("http://") == true || websiteItem.url?.startsWith("https://") == true) {
                newWebsiteUrl = websiteItem.url?.replace("http://", "")?.replace("https://", "")
            }
            request.websiteUrl = newWebsiteUrl
            val response = repository.updateProfile(request)
            // A failed response or a missing body leaves website null, so the pair's second value
            // is null.
            val userProfileResult = response.body()?.body?.result
            val website = userProfileResult?.websites?.find {
                it.url == newWebsiteUrl
            }
            talsaTroResult.value = Pair<String?, String?>(websiteItem.id, website?.id)
        }
    }
}
