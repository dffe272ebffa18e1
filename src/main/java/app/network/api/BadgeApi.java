package app.network.api;

import com.rennovik.app.core.network.models.BadgeDetailResponse;
import com.rennovik.app.core.network.models.BadgeMenuResponse;
import com.rennovik.app.core.network.models.BadgeResponse;
import com.rennovik.app.core.network.models.SimpleStringResponse;
import com.rennovik.app.core.network.models.UserBadgeResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface BadgeApi {

    Object fetchBadgeMenu(Continuation<? super Response<BadgeMenuResponse>> continuation);

    Object fetchBadgeDetail(
            String id,
            Continuation<? super Response<BadgeDetailResponse>> continuation
    );

    Object fetchBadge(
            String id,
            int level,
            Continuation<? super Response<BadgeResponse>> continuation
    );

    Object fetchBadgeSimpleString(
            Continuation<? super Response<SimpleStringResponse>> continuation
    );

    /**
     * The boxed active, page and perPage may be null. DefaultImpls fills in null, 1 and 20 when
     * the mask asks for defaults.
     */
    Object fetchUserBadges(
            String id,
            Boolean active,
            Integer page,
            Integer perPage,
            Continuation<? super Response<UserBadgeResponse>> continuation
    );

    /**
     * The id is always passed as given, whatever the mask holds.
     */
    final class DefaultImpls {
        // bits 2, 4 and 8 of mask select the defaults for active, page and perPage
        public static Object fetchUserBadges$default(BadgeApi api, String id, Boolean active, Integer page,
                Integer perPage, Continuation continuation, int mask, Object marker) {
            // For example, mask 12 keeps the caller's active flag but sends page 1 and perPage 20.
            // Mask 0 forwards all three values unchanged.
            return api.fetchUserBadges(id, (mask & 2) != 0 ? null : active, (mask & 4) != 0 ? Integer.valueOf(1) : page,
                    (mask & 8) != 0 ? Integer.valueOf(20) : perPage, continuation);
        }
    }
}
