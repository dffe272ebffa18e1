/*
 * Holds the report form state that the report fragments share, and sends the report. Fragments
 * write projectId, category, files and navigation targets into the LiveData fields. postReport
 * reads projectId and attachedFiles, fills the request and posts the outcome to reportResult.
 */
package com.rennovik.app.project.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.ReportResponse
import com.rennovik.app.core.network.request.ReportRequest
import kotlinx.coroutines.launch

class ProjectReportViewModel(private val repository: ProjectApi): BaseViewModel() {

    val projectId = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val reason = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val destination = MutableLiveData<Fragment?>()

    /**
     * postReport puts only each pair's second element into the request files.
     */
    val attachedFiles = MutableLiveData<ArrayList<Pair<String, String>>>()
    val reportResult = NetworkLiveData<ReportResponse>()

    val selectedCategory = MutableLiveData<Int?>()
    val submitEnabled = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    fun detachAt(index: Int) {
        // Removes the item in place and reassigns the list so that observers are notified. An
        // index outside the list throws, and a null list stays null.
        attachedFiles.value = attachedFiles.value?.apply { removeAt(index) }
    }

    fun postReport(body: ReportRequest) {
        viewModelScope.launch {
            // Without a projectId the coroutine ends silently, and reportResult receives nothing.
            val pId = projectId.value ?: return@launch

            try {
                // body.files is replaced only when there are attachments; otherwise it keeps
                // whatever the caller set.
                if (!attachedFiles.value.isNullOrEmpty()) {
                    body.files = arrayListOf()
                    attachedFiles.value?.forEach { f ->
                        body.files?.add(f.second)
                    }
                }
                val ret = repository.reportProject(pId, body)
                reportResult.onResponse(ret)
            } catch (e: Exception) {
                // Any exception inside the try, including one from the request call, is reported
                // as a null response.
                reportResult.onResponse(null)
            }
        }
    }

}
