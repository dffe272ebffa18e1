/*
 * Uploads images and files in two steps: it asks the backend for a post URL and form fields
 * through PostUrlApi, then sends a multipart POST to that URL through AwsUploadApi. Each public
 * method launches a coroutine in viewModelScope on uiContext and reports its result through one of
 * three LiveData fields, which observers read instead of return values. The private upload helpers
 * catch exceptions, record those with a message to Crashlytics, and return null. A failed upload
 * therefore leaves a key out of the result or publishes nothing. All helpers share buildFormFields
 * to turn the server's fields into form parts.
 */
package com.rennovik.app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.AwsUploadApi
import app.network.api.PostUrlApi
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.AwsResponse
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.core.network.models.PostUrlElement
import com.rennovik.app.core.network.models.PostUrlResponse
import com.rennovik.app.core.network.request.PostUrlRequest
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ImageUploadViewModel(
    private val uploader: AwsUploadApi,
    private val postUrlApi: PostUrlApi
) : BaseViewModel() {
    /**
     * Gets the keys from uploadImages in input order: existing uploaded paths plus keys of new
     * uploads. Items that fail are left out, so the list can be shorter than the input.
     */
    val uploadedImagePaths: MutableLiveData<ArrayList<String>> =
        MutableLiveData<ArrayList<String>>()
    val uploadedProfileImageKey = MutableLiveData<String>()
    /**
     * Holds (key, temp id) from uploadMessageImage or (key, fileName) from uploadReportFile. Both
     * write to this one field, so its value does not show which method produced it.
     */
    val uploadedMessageImage = MutableLiveData<Pair<String, String>>()

    fun uploadImages(context: Context, imageList: ArrayList<BucketElement>?, type: String, projectId: String?) {
        viewModelScope.launch(uiContext) {
            // A null projectId publishes nothing, while a null imageList below publishes an empty
            // list.
            if(projectId == null) return@launch
            val imageArray = ArrayList<String>()
            if (imageList == null) {
                uploadedImagePaths.value = imageArray
                return@launch
            }
            imageList.forEach {
                if (!it.uploadedPath.isNullOrEmpty()) {
                    imageArray.add(it.uploadedPath!!)
                } else {
                    val imageData = it.mimeType
                    // The extension is the part after the slash, so "image/png" gives "png". A
                    // null mimeType gives a null extension.
                    val request = PostUrlRequest(imageData?.split("/")?.get(1), type)
                    // Only "COMMUNITY" and "reviewFile" request a post URL. Any other type gives
                    // null, and the item is skipped below.
                    val postUrlResponse: Response<PostUrlResponse>? = when(type){
                        "COMMUNITY" -> {
                            postUrlApi.postUrlForKey(projectId, request)
                        }
                        "reviewFile" -> {
                            postUrlApi.postUrlForId(projectId, request)
                        }
                        else -> {
                            null
                        }
                    }

                    // return@forEach skips only this item, and the loop goes on with the next one.
                    val postUrlElement = postUrlResponse?.body()?.body ?: return@forEach
                    val postUrl = postUrlElement.result ?: return@forEach
                    val uri = Uri.parse(it.originPath)
                    // Uploads run one after another, because each suspend call finishes before the
                    // next item starts.
                    val response = uploadImage(context, uri, postUrl, it.mimeType)
                    response?.key?.let { key ->
                        imageArray.add(key)
                    }
                }
            }
            uploadedImagePaths.value = imageArray
        }
    }

    fun uploadMessageImage(image: BucketElement?, imageTempId: String, type: String, context: Context) {
        viewModelScope.launch(uiContext) {
            // An image that already has an uploaded path is published again with no network call.
            // A null image falls through to the else branch.
            if (!image?.uploadedPath.isNullOrEmpty()) {
                uploadedMessageImage.value = Pair(image?.uploadedPath!!, imageTempId)
                return@launch
            } else {
                val imageData = image?.mimeType?.split("/")
                val mediaType = imageData?.get(1)
                // Only the "message" type requests a URL. Other types return without publishing
                // anything.
                val postUrlResponse = when (type) {
                    "message" -> postUrlApi.postUrlAlt(PostUrlRequest(mediaType, type))
                    else -> null
                }

                val postUrlElement = postUrlResponse?.body() ?: return@launch
                val postUrl = postUrlElement.body?.result ?: return@launch

                val uri = Uri.parse(image?.originPath)
                val response = uploadImage(context, uri, postUrl, image?.mimeType)
                response?.key?.let {
                    uploadedMessageImage.value = Pair(it, imageTempId)
                }
            }
        }
    }

    fun uploadProfileImage(imageType: String, uri: Uri) {
        viewModelScope.launch(uiContext) {
            // If the post-URL call throws, null is published so observers can react. A null body
            // or null result instead returns without publishing.
            val postUrlResponse = try {
                postUrlApi.postUrl(PostUrlRequest(imageType, "profileImage"))
            } catch (e: Exception) {
                uploadedProfileImageKey.value = null
                return@launch
            }

            try {
                val postUrlElement = postUrlResponse.body() ?: return@launch
                val postUrl = postUrlElement.body?.result ?: return@launch
                // This calls the private two-argument overload, not this method again.
                val response = uploadProfileImage(uri, postUrl)
                response?.key?.let { key ->
                    uploadedProfileImageKey.value = key
                }
            } catch (e: Exception) {
                uploadedProfileImageKey.value = null
            }
        }
    }

    fun uploadReportFile(projectId: String, mimeType: String, fileName: String, requestBody: RequestBody) {
        viewModelScope.launch(uiContext) {
            val imageData = mimeType.split("/")
            // The caller's RequestBody is sent as it is, with no file read or resize. The key is
            // published on uploadedMessageImage, paired with fileName.
            val postUrlResponse = postUrlApi.postUrlForToken(projectId, PostUrlRequest(imageData.get(1), "reportFile"))
            val postUrlElement = postUrlResponse.body() ?: return@launch
            val postUrl = postUrlElement.body?.result ?: return@launch

            val response = uploadReportFile(postUrl, fileName, requestBody)
            response?.key?.let { key ->
                uploadedMessageImage.value = Pair(key, fileName)
            }
        }
    }

    private suspend fun uploadImage(
        context: Context,
        uri: Uri,
        postUrl: PostUrlElement,
        mimeType: String?
    ): AwsResponse? {
        return try {
            // The Uri's path is read as a local file path. A Uri with no path gives null.
            val path: String = uri.path ?: return null
            var file = File(path)
            // Files over 10 MB are scaled down to 1024 px on the longer side
            if (file.length() / 1024f / 1024f > 10.0f) {
                val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
                val width: Int
                val heigth: Int
                // The longer side becomes 1024 and the aspect ratio is kept. For example,
                // 3000x4000 has the greater height, so height is 1024 and width is (3000 *
                // 1024/4000) = 768.
                if (originalBitmap.height > originalBitmap.width) {
                    heigth = 1024
                    width = (originalBitmap.width * (1024.0f / originalBitmap.height)).toInt()
                } else {
                    width = 1024
                    heigth = (originalBitmap.height * (1024.0f / originalBitmap.width)).toInt()
                }
                // Passing false turns off bilinear filtering for the scale.
                val resizedBmp = Bitmap.createScaledBitmap(originalBitmap, width, heigth, false)
                val cacheDir = context.externalCacheDir
                val parent = File(cacheDir, "camera")
                parent.mkdirs()
                // Every resize writes to its own new cache file.
                file = File.createTempFile("temp", ".jpg", parent)
                // The resized image is always written as JPEG at quality 100, but the original
                // mimeType is still used as the part's media type below.
                file.outputStream().use { out ->
                    resizedBmp?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // The resized bitmap is freed once it is written, since only the file is sent from
                // here on.
                resizedBmp?.recycle()
            }
                val fileRequestBody = file.asRequestBody(mimeType!!.toMediaTypeOrNull())

            val part = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

            // signed_url is used when it is non-empty; otherwise url is used. If both are null,
            // the method returns null without uploading.
            val url = if (postUrl.signed_url.isNullOrEmpty()) {
                postUrl.url
            } else postUrl.signed_url
            if (url == null) return null

            val formData: MutableMap<String, RequestBody> = buildFormFields(postUrl)

            val response = uploader.uploadToAws(url, formData, part)
             // Retrofit's body() is null for a non-success HTTP status, so no key comes back in
             // that case.
             response.body()
        } catch (e: Exception) {
            if (e.message != null) FirebaseCrashlytics.getInstance().recordException(
                e
            )
            null
        }
    }

    private suspend fun uploadProfileImage(uri: Uri, postUrl: PostUrlElement): AwsResponse? {
        return try {
            val path: String = uri.path ?: return null
            val file = File(path)

            // Profile images are always labelled image/jpeg, whatever imageType was asked for, and
            // are never resized. Only postUrl.url is used here, never signed_url.
            val fileRequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

            val part = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

            val url = postUrl.url
            if (url == null) return null

            val formData: MutableMap<String, RequestBody> = buildFormFields(postUrl)

            val response = uploader.uploadToAws(url, formData, part)
            response.body()
        } catch (e: Exception) {
            if (e.message != null) FirebaseCrashlytics.getInstance().recordException(
                e
            )
            null
        }
    }

    private suspend fun uploadReportFile(postUrl: PostUrlElement, fileName: String, requestBody :RequestBody): AwsResponse? {
        return try {
            // The part is named "file" with the caller's fileName, matching the field name the
            // other helpers use.
            val part = MultipartBody.Part.createFormData("file", fileName, requestBody)

            val url = postUrl.url
            if (url == null) return null

            val formData: MutableMap<String, RequestBody> = buildFormFields(postUrl)

            val response = uploader.uploadToAws(url, formData, part)
            response.body()
        } catch (e: Exception) {
            if (e.message != null) FirebaseCrashlytics.getInstance().recordException(
                e
            )
            null
        }
    }

    fun buildFormFields(postUrl: PostUrlElement): MutableMap<String, RequestBody> {
        val formData = mutableMapOf<String, RequestBody>()
        // Each server field becomes a form part, in the order fields gives.
        postUrl.fields?.forEach { (key, value) ->
            formData[key] = value.toRequestBody(MultipartBody.FORM)
        }
        // This is set after the server's fields, so it replaces any server value with the same
        // key. On S3-style POST endpoints it asks for a 201 reply with a response document instead
        // of an empty 204.
        formData["success_action_status"] = "201".toRequestBody(MultipartBody.FORM)

        return formData
    }
}
