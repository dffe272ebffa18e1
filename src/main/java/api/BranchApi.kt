/*
 * Retrofit service that resolves a URL by sending it and a key as query parameters to /v1/url.
 */
package api

import com.rennovik.app.core.network.models.BranchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BranchApi {
    @GET("/v1/url")
    suspend fun resolveBranchUrl(
        @Query("url") url: String?,
        @Query("branch_key") branchKey: String?
    ): Response<BranchResponse>
}
