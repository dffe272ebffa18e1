/*
 * Loads, adds, removes and clears a user's preferred keywords through MainApi calls, each launched
 * on viewModelScope with uiContext. The fetched list reaches observers through keywordsLiveData,
 * and a single deletion is signalled through keywordDeleted.
 */
package com.rennovik.app.home.myinfo.settings.notification.keyword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.MainApi
import app.network.api.NotificationService
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.request.KeywordRequest
import kotlinx.coroutines.launch

class KeywordViewModel(
    private val api: MainApi,
    private val repository: NotificationService
) : BaseViewModel() {

    private val keywords = MutableLiveData<ArrayList<String>>()
    /**
     * Exposes the same MutableLiveData instance, so observers can also write to it.
     */
    val keywordsLiveData: MutableLiveData<ArrayList<String>> = keywords
    // Created but never read.
    private val unusedState = MutableLiveData<Any>()
    private val _keywordDeleted = MutableLiveData<Boolean>()
    val keywordDeleted: MutableLiveData<Boolean> = _keywordDeleted



    /**
     * add selects addKeyword, otherwise removeKeyword; no result is published, so callers must
     * call getKeywords to refresh.
     */
    fun setKeywords( keyword: String, add: Boolean){
        viewModelScope.launch(uiContext) {
            if(add)
                api.addKeyword(KeywordRequest().apply { this.keyword = keyword })
            else
                api.removeKeyword(KeywordRequest().apply { this.keyword = keyword })
        }
    }

    fun getKeywords(){
        viewModelScope.launch(uiContext) {
            // A missing body or result posts null to observers.
            keywords.postValue(api.getPreferredKeywords().body()?.body?.result)
        }
    }

    fun deleteKeyword(keyword: String){
        viewModelScope.launch(uiContext) {
            api.removeKeyword(KeywordRequest().apply { this.keyword = keyword })
            // Posted only after removeKeyword returns; always true and never reset here.
            _keywordDeleted.postValue(true)
        }
    }

    /**
     * Updates no LiveData, so observers see no change until getKeywords runs.
     */
    fun deleteAllKeywords(){
        viewModelScope.launch(uiContext) {
            api.deleteAllKeywords()
        }
    }
}
