/*
 * Turns a post draft and its image list into a community post request, sends it through ProjectApi
 * on viewModelScope with uiContext, and publishes the reply on postResult, with null standing for
 * a failure. V2 writes images into the HTML body of a PostRequest, while V3 adds image paths to a
 * PostRequestForBacker's list. Each picks between two endpoints by whether communityId is null or
 * empty. postStatus gets a finished tag only on the branch that passes no communityId.
 */
package com.rennovik.app.project.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ProjectApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.PostWriteResponse
import com.rennovik.app.core.network.request.PostRequest
import com.rennovik.app.core.network.request.PostRequestForBacker
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CommunityUploadViewModel(val api: ProjectApi) : BaseViewModel() {

    val postResult = NetworkLiveData<PostWriteResponse>()
    val postStatus = MutableLiveData<String>(null)

    val imageBaseUrl = "https://cdn.example/"

    fun uploadCommunityV2(projectId: String, communityId: String?, communityRequest: PostRequest, imageList: ArrayList<String>?, trackingForBacker: Boolean? = false) {
        // A thrown call is printed and published as a failed postResult.
        viewModelScope.launch(uiContext + CoroutineExceptionHandler { _, e -> e.printStackTrace(); postResult.onResponse(null) }) {
            imageList?.forEach {
                // Entries that are already whole addresses (the CDN's, or an edited post's own
                // images) are URL-decoded as EUC-KR and used whole; any other entry is taken as a
                // path under the CDN base.
                if(it.contains("cdn.example") || it.startsWith("http"))
                    communityRequest.body += "<br><br><img src=\"${URLDecoder.decode(it, "EUC-KR")}\"/>"
                else
                    communityRequest.body += "<br><br><img src=\"https://cdn.example/$it\"/>"
            }

            if (!communityId.isNullOrEmpty()){
                postResult.onResponse(api.writePostForProject(projectId, communityId, communityRequest))
            } else {
                postResult.onResponse(api.writePost(projectId, communityRequest))

                // A null trackingForBacker is treated like false and yields the creator tag; the
                // tag is posted after postResult already holds the reply.
                if (trackingForBacker == true){
                    postStatus.postValue("BACKER_POST_FINISHED")
                } else {
                    postStatus.postValue("CREATOR_POST_FINISHED")
                }
            }
        }
    }

    fun uploadCommunityV3(projectId: String, communityId: String?, backer: PostRequestForBacker, imageList: ArrayList<String>?){
        viewModelScope.launch(uiContext) {
            try {
                imageList?.forEach {
                    // Images already on the base URL are sent as their path only
                    if(it.contains(imageBaseUrl)) {
                        backer.postImageUrls?.add(it.replace(imageBaseUrl, ""))
                    } else {
                        backer.postImageUrls?.add(it)
                    }
                }

                if (communityId.isNullOrEmpty()){
                    postResult.onResponse(api.writePostForBacker(projectId, backer))
                    postStatus.postValue("BACKER_POST_FINISHED")
                } else {
                    postResult.onResponse(api.writeBackerPost(projectId, communityId, backer))
                }
            } catch (e: Exception){
                e.printStackTrace()
                postResult.onResponse(null)
            }
        }
    }
}
