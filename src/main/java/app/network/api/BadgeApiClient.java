/*
 * Adapts the BadgeApi interface onto an api.BadgeApi delegate. Each override passes its arguments
 * and the caller's Continuation straight through and returns the delegate's value unchanged. Under
 * Kotlin's suspend calling convention, that value is either the finished Response or the
 * COROUTINE_SUSPENDED marker. The delegate reference is the only state kept.
 */
package app.network.api;

import com.rennovik.app.core.network.models.BadgeDetailResponse;
import com.rennovik.app.core.network.models.BadgeMenuResponse;
import com.rennovik.app.core.network.models.BadgeResponse;
import com.rennovik.app.core.network.models.SimpleStringResponse;
import com.rennovik.app.core.network.models.UserBadgeResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public final class BadgeApiClient implements BadgeApi {

    /**
     * Public and non-final, so reassigning it redirects every later call. The constructor stores
     * whatever it is given, so a null delegate only fails on the first call.
     */
    public api.BadgeApi badgeApi;
    public BadgeApiClient(api.BadgeApi badgeApi) {
        this.badgeApi = badgeApi;
    }

    @Override
    public Object fetchBadgeMenu(Continuation<? super Response<BadgeMenuResponse>> continuation) {
        return this.badgeApi.fetchBadgeMenu(continuation);
    }

    @Override
    public Object fetchBadgeDetail(String id, Continuation<? super Response<BadgeDetailResponse>> continuation) {
        return this.badgeApi.fetchBadgeDetail(id, continuation);
    }

    /**
     * Served by the delegate's fetchUserBadges, which receives the id and level in the same order.
     */
    @Override
    public Object fetchBadge(String id, int level, Continuation<? super Response<BadgeResponse>> continuation) {
        return this.badgeApi.fetchUserBadges(id, level, continuation);
    }

    @Override
    public Object fetchBadgeSimpleString(Continuation<? super Response<SimpleStringResponse>> continuation) {
        // Served by the delegate's checkUserBadge, which takes no arguments beyond the
        // continuation.
        return this.badgeApi.checkUserBadge(continuation);
    }

    @Override
    public Object fetchUserBadges(String id, Boolean active, Integer page, Integer perPage, Continuation<? super Response<UserBadgeResponse>> continuation) {
        // The nullable active, page and perPage values reach fetchUserBadgeList exactly as given,
        // including null.
        return this.badgeApi.fetchUserBadgeList(id, active, page, perPage, continuation);
    }
}
