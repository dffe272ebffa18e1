package app.network.api;

import com.rennovik.app.core.network.models.FollowResponse;
import com.rennovik.app.core.network.models.IsFollowerResponse;
import com.rennovik.app.core.network.models.ResultResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * fetchFollowers and fetchFollowing take no size. fetchFollowersBySize is the variant where the
 * caller sets one.
 */
public interface FollowApi {

    Object fetchFollowStatus(String str, Continuation<? super Response<IsFollowerResponse>> continuation);

    Object followUser(String str, Continuation<? super Response<ResultResponse>> continuation);

    Object unfollowUser(String str, Continuation<? super Response<ResultResponse>> continuation);

    Object fetchFollowers(String str, int i, Continuation<? super Response<FollowResponse>> continuation);

    Object fetchFollowersBySize(String str, int i, int i2, Continuation<? super Response<FollowResponse>> continuation);

    Object fetchFollowing(String str, int i, Continuation<? super Response<FollowResponse>> continuation);
}
