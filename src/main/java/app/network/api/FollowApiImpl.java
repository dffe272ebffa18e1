/*
 * Routes follow-status, follow, unfollow and list queries to api.FollowApi through one field. List
 * methods without a size parameter fix it at 20, while fetchFollowersBySize passes the caller's
 * size. Results come back exactly as the inner interface returns them.
 */
package app.network.api;

import com.rennovik.app.core.network.models.FollowResponse;
import com.rennovik.app.core.network.models.IsFollowerResponse;
import com.rennovik.app.core.network.models.ResultResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Forwards to api.FollowApi. The only values added here are the fixed page sizes below.
 */
public final class FollowApiImpl implements FollowApi {

    /**
     * Public and reassignable. Each call uses the instance set at that moment.
     */
    public api.FollowApi api;

    public FollowApiImpl(api.FollowApi str) {
        super();
        this.api = str;
    }

    @Override
    public Object fetchFollowStatus(String str, Continuation<? super Response<IsFollowerResponse>> continuation) {
        return this.api.isFollowing(str, continuation);
    }

    @Override
    public Object followUser(String userId, Continuation<? super Response<ResultResponse>> continuation) {
        return this.api.follow(userId, continuation);
    }

    @Override
    public Object unfollowUser(String userId, Continuation<? super Response<ResultResponse>> continuation) {
        return this.api.unfollow(userId, continuation);
    }

    @Override
    public Object fetchFollowers(String userId, int page, Continuation<? super Response<FollowResponse>> continuation) {
        // The size is always 20 here. fetchFollowersBySize accepts another size, but it calls
        // fetchFollowedCreators rather than fetchFollowers.
        return this.api.fetchFollowers(userId, page, 20, continuation);
    }

    @Override
    public Object fetchFollowersBySize(String userId, int page, int size, Continuation<? super Response<FollowResponse>> continuation) {
        // No default or bounds check is applied, so a size of 0 or a negative value reaches
        // fetchFollowedCreators as given.
        return this.api.fetchFollowedCreators(userId, page, size, continuation);
    }

    @Override
    public Object fetchFollowing(String userId, int page, Continuation<? super Response<FollowResponse>> continuation) {
        // fetchFollowing calls fetchFollowersByFollower with the same fixed size of 20.
        return this.api.fetchFollowersByFollower(userId, page, 20, continuation);
    }
}
