/*
 * Uploads one multipart request built from a string argument, named RequestBody parts and one
 * MultipartBody.Part.
 */
package app.network.api

import com.rennovik.app.core.network.models.AwsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

interface AwsUploadApi {

    suspend fun uploadToAws(str: String?, map: Map<String, RequestBody>?, part: MultipartBody.Part?): Response<AwsResponse>
}
