/*
 * Every call sends a PostUrlRequest and returns a PostUrlResponse. The calls differ only in the
 * String key passed before the body, or in having no key at all.
 */
package app.network.api

import com.rennovik.app.core.network.models.PostUrlResponse
import com.rennovik.app.core.network.request.PostUrlRequest
import retrofit2.Response

interface PostUrlApi {

    suspend fun postUrl(body: PostUrlRequest?): Response<PostUrlResponse>

    suspend fun postUrlForId(id: String?, body: PostUrlRequest?): Response<PostUrlResponse>

    suspend fun postUrlForKey(projectKey: String?, body: PostUrlRequest?): Response<PostUrlResponse>

    suspend fun postUrlForToken(token: String?, body: PostUrlRequest?): Response<PostUrlResponse>

    suspend fun postUrlAlt(body: PostUrlRequest?): Response<PostUrlResponse>
}
