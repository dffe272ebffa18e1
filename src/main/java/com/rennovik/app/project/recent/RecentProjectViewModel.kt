/*
 * Manages recent projects stored through a DAO and sends like calls through ProjectApi. The DAO
 * methods run in coroutines on Dispatchers.IO and hand their results to LiveData with postValue.
 * The repository must be assigned before any call. While it is null, getRecentProjects posts an
 * empty list, getLastAddedRecentProject posts null and deleteProjects posts nothing.
 */
package com.rennovik.app.project.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.category.RecentProject
import app.category.RecentProjectDao
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.ProjectContentsElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentProjectViewModel constructor(val likeService : ProjectApi) : BaseViewModel() {

    var repository : RecentProjectDao? = null
    var recentProjects = MutableLiveData<List<RecentProject>>()
    var deletedCount = MutableLiveData<Int>()
    var deleteSucceeded = MutableLiveData<Boolean>()
    var lastAddedProject = MutableLiveData<RecentProject>()

    fun getRecentProjects(){
        viewModelScope.launch(Dispatchers.IO) {
            recentProjects.postValue(repository?.all ?: arrayListOf())
        }
    }

    fun deleteProjects(deleteList: ArrayList<String>){
        viewModelScope.launch(Dispatchers.IO) {
            val count = repository?.deleteByProjectIds(deleteList)
            // Elvis binds tighter than the comparison, so this reads (count ?: 0) > 0, and a null
            // repository counts as zero. Only a positive count posts true; nothing is posted on
            // zero.
            if(count ?: 0 > 0){
                deleteSucceeded.postValue(true)
            }
        }
    }

    fun getLastAddedRecentProject(){
        viewModelScope.launch(Dispatchers.IO) {
            lastAddedProject.postValue(repository?.latestByDate)
        }
    }

    fun postLike(element: ProjectContentsElement, isLike: Boolean) {
        // This coroutine uses the scope's default dispatcher, not IO.
        viewModelScope.launch {
            // A null id ends the coroutine without calling the API.
            val id = element.id ?: return@launch

            // When isLike is true, deleteResource is called; otherwise deleteById is called.
            if (isLike) {
                likeService.deleteResource(id)
            } else {
                likeService.deleteById(id)
            }
        }
    }
}
