/*
 * Badge lookups as Retrofit suspend functions. Each returns a Response, so the HTTP status must be
 * checked before the body is read.
 */
package app.network.api

import com.rennovik.app.core.network.models.BadgeDetailResponse
import com.rennovik.app.core.network.models.BadgeMenuResponse
import com.rennovik.app.core.network.models.BadgeResponse
import com.rennovik.app.core.network.models.SimpleStringResponse
import com.rennovik.app.core.network.models.UserBadgeResponse
import retrofit2.Response

interface BadgeApi {

    suspend fun fetchBadgeMenu(): Response<BadgeMenuResponse>

    suspend fun fetchBadgeDetail(id: String?): Response<BadgeDetailResponse>

    /**
     * level is a primitive int and must always be given, while id may be null.
     */
    suspend fun fetchBadge(id: String?, level: Int): Response<BadgeResponse>

    suspend fun fetchBadgeSimpleString(): Response<SimpleStringResponse>

    /**
     * The boxed active, page and perPage may be null. Omitted, they are null, 1 and 20.
     */
    suspend fun fetchUserBadges(id: String?, active: Boolean? = null, page: Int? = 1, perPage: Int? = 20): Response<UserBadgeResponse>
}
