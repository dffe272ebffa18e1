/*
 * Retrofit endpoints for a user's badges, the badge menu and one badge's detail; the trailing
 * Continuation makes each a Kotlin suspend call that Retrofit resumes with the Response.
 */
package api;

import com.rennovik.app.core.network.models.BadgeDetailResponse;
import com.rennovik.app.core.network.models.BadgeMenuResponse;
import com.rennovik.app.core.network.models.BadgeResponse;
import com.rennovik.app.core.network.models.SimpleStringResponse;
import com.rennovik.app.core.network.models.UserBadgeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

public interface BadgeApi {
    @GET("/api/v2/user/{userPermalink}/badges")
    Object fetchUserBadges(
            @Path("userPermalink") String userPermalink,
            @Query("page") int page,
            Continuation<? super Response<BadgeResponse>> continuation
    );

    /**
     * Sends a PATCH with no request body, path values or query parameters.
     */
    @PATCH("/api/v2/user-badge/check")
    Object checkUserBadge(Continuation<? super Response<SimpleStringResponse>> continuation);

    @GET("/api/v2/user-activity/badge-menu")
    Object fetchBadgeMenu(Continuation<? super Response<BadgeMenuResponse>> continuation);

    /**
     * Unlike fetchUserBadges, the filters are boxed, so Retrofit leaves a null isOnlyNew, page or
     * size out of the query; for example (permalink, true, null, null) sends only isOnlyNew=true.
     */
    @GET("/api/v2/user/{userPermalink}/user-badges")
    Object fetchUserBadgeList(
            @Path("userPermalink") String userPermalink,
            @Query("isOnlyNew") Boolean isOnlyNew,
            @Query("page") Integer page,
            @Query("size") Integer size,
            Continuation<? super Response<UserBadgeResponse>> continuation
    );

    @GET("/api/v2/badge/{uuid}")
    Object fetchBadgeDetail(
            @Path("uuid") String uuid,
            Continuation<? super Response<BadgeDetailResponse>> continuation
    );
}
