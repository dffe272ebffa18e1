package app.network.api;

import com.rennovik.app.core.network.models.CouponActiveCountResponse;
import com.rennovik.app.core.network.models.CouponCheckResponse;
import com.rennovik.app.core.network.models.CouponListResponse;
import com.rennovik.app.core.network.models.DownloadCouponResponse;
import com.rennovik.app.core.network.request.CouponKeyRequest;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * These are suspend functions in the same form as MainApi. Every result arrives through the
 * Continuation wrapped in Response, so the HTTP status must be checked.
 */
public interface CouponApi {

    Object checkCoupon(String couponCode, Continuation<? super Response<CouponCheckResponse>> continuation);

    Object getCouponList(String couponCode, Continuation<? super Response<CouponListResponse>> continuation);

    Object getActiveCouponCount(String couponNo,
            Continuation<? super Response<CouponActiveCountResponse>> continuation);

    /**
     * Pages by an int index, while the other lookups are keyed by a coupon code or number string.
     */
    Object getCouponsByPage(int page, Continuation<? super Response<CouponListResponse>> continuation);

    Object downloadCoupon(CouponKeyRequest request, Continuation<? super Response<DownloadCouponResponse>> continuation);
}
