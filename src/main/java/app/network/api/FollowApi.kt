/*
 * Follow status, follow and unfollow actions, and paged follower lists, all keyed by a nullable
 * user id string and wrapped in Response.
 */
package app.network.api

import com.rennovik.app.core.network.models.FollowResponse
import com.rennovik.app.core.network.models.IsFollowerResponse
import com.rennovik.app.core.network.models.ResultResponse
import retrofit2.Response

/**
 * fetchFollowers and fetchFollowing take no size. fetchFollowersBySize is the variant where the
 * caller sets one.
 */
interface FollowApi {

    suspend fun fetchFollowStatus(userId: String?): Response<IsFollowerResponse>

    /**
     * followUser and unfollowUser share the ResultResponse type, so the result alone does not say
     * which action ran.
     */
    suspend fun followUser(userId: String?): Response<ResultResponse>

    suspend fun unfollowUser(userId: String?): Response<ResultResponse>

    suspend fun fetchFollowers(userId: String?, page: Int): Response<FollowResponse>

    suspend fun fetchFollowersBySize(userId: String?, page: Int, size: Int): Response<FollowResponse>

    suspend fun fetchFollowing(userId: String?, page: Int): Response<FollowResponse>
}
