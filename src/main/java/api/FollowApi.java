/*
 * Retrofit suspend endpoints for follow state and follower lists of a user identified by
 * permalink. The same /follower/{userPermalink} path adds a follow with POST and removes it with
 * DELETE, and two methods share /followers, differing only in which query parameter filters the
 * list.
 */
package api;

import com.rennovik.app.core.network.models.FollowResponse;
import com.rennovik.app.core.network.models.IsFollowerResponse;
import com.rennovik.app.core.network.models.ResultResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

public interface FollowApi {

    /**
     * Retrofit URL-encodes path values, so a permalink with reserved characters is escaped rather
     * than splitting the path.
     */
    @GET("/api/v2/follower/{userPermalink}/followed")
    Object isFollowing(
            @Path("userPermalink") String userPermalink,
            Continuation<? super Response<IsFollowerResponse>> continuation
    );

    @POST("/api/v2/follower/{userPermalink}")
    Object follow(
            @Path("userPermalink") String userPermalink,
            Continuation<? super Response<ResultResponse>> continuation
    );

    @DELETE("/api/v2/follower/{userPermalink}")
    Object unfollow(
            @Path("userPermalink") String userPermalink,
            Continuation<? super Response<ResultResponse>> continuation
    );

    @GET("/api/v2/user/{userPermalink}/pledges/creators")
    Object fetchFollowedCreators(
            @Path("userPermalink") String userPermalink,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super Response<FollowResponse>> continuation
    );

    @GET("/api/v2/followers")
    Object fetchFollowers(
            @Query("userPermalink") String userPermalink,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super Response<FollowResponse>> continuation
    );

    /**
     * Sends followerPermalink where fetchFollowers sends userPermalink; page and size are
     * primitive ints, so both always appear in the query.
     */
    @GET("/api/v2/followers")
    Object fetchFollowersByFollower(
            @Query("followerPermalink") String followerPermalink,
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super Response<FollowResponse>> continuation
    );
}
