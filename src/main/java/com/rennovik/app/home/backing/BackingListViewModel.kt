/*
 * Holds the filter state and paging stream for the backing list, and deletes entries. Filters set
 * here are read only when the pager builds a new BackingPagingSource. Delete results are tagged
 * with their id and pushed to deleteResult for observers.
 */
package com.rennovik.app.home.backing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.deeplink.parseDigitsLong
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.BackingElement
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.list.source.BackingPagingSource
import kotlinx.coroutines.launch

class BackingListViewModel(private val repository: ProjectApi) : BaseViewModel() {

    var keyword = ""
    var status: String? = null

    private var minAmount: Int? = null
    private var maxAmount: Int? = null

    val deleteResult = NetworkLiveData<DeleteResponse>()

    /**
     * The factory lambda reads keyword, status, the count LiveData and the amount bounds each time
     * it builds a source, so filter changes take effect only once a new source is created;
     * cachedIn shares loaded pages across collectors within viewModelScope.
     */
    val backings = Pager(
        config = PagingConfig(pageSize = 8),
        pagingSourceFactory = {
            BackingPagingSource(keyword, status, countLiveData, minAmount, maxAmount, repository)
        }
    ).flow.cachedIn(viewModelScope)

    private var countLiveData: MutableLiveData<Int>? = null
    fun setCountLiveData(countLiveData: MutableLiveData<Int>) {
        this.countLiveData = countLiveData
    }

    fun setMaxAmount(maxAmount: String?) {
        // A null string clears the bound; otherwise the parsed Long is narrowed to Int.
        this.maxAmount = maxAmount?.let { parseDigitsLong(it).toInt() }
    }

    fun setMinAmount(minAmount: String?) {
        this.minAmount = minAmount?.let { parseDigitsLong(it).toInt() }
    }

    fun deleteBacking(id: String) {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            val response = repository.deleteEntry(id)
            // Tag the result with the id of the deleted entry
            response.body()?.id = id
            deleteResult.onResponse(response)
        }
    }
}
