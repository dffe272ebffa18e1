/*
 * Routes coupon queries to api.CouponApi through one field, returning results and suspension
 * markers unchanged. The two getCouponList overloads take different routes: a String goes to
 * fetchCoupons, and an int goes to fetchCouponPage with a fixed second argument.
 */
package app.network.api;

import com.rennovik.app.core.network.models.CouponActiveCountResponse;
import com.rennovik.app.core.network.models.CouponCheckResponse;
import com.rennovik.app.core.network.models.CouponListResponse;
import com.rennovik.app.core.network.models.DownloadCouponResponse;
import com.rennovik.app.core.network.request.CouponKeyRequest;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Implements CouponApi by forwarding to api.CouponApi. The only value added here is the fixed size
 * in fetchCouponListPage.
 */
public final class CouponRepositoryImpl implements CouponApi {

    /**
     * Public and reassignable. Every method reads it when called, and a null value fails only at
     * that point.
     */
    public api.CouponApi api;

    public CouponRepositoryImpl(api.CouponApi api) {
        super();
        this.api = api;
    }

    @Override
    public Object getCouponList(String str, Continuation<? super Response<CouponListResponse>> continuation) {
        return this.api.fetchCoupons(str, continuation);
    }

    @Override
    public Object fetchActiveCouponCount(String str, Continuation<? super Response<CouponActiveCountResponse>> continuation) {
        return this.api.fetchActiveCouponCount(str, continuation);
    }

    @Override
    public Object getCouponList(int i, Continuation<? super Response<CouponListResponse>> continuation) {
        // The page number is passed as given, and the second argument is always 10. There is no
        // bounds check, so a negative page reaches fetchCouponPage unchanged.
        return this.api.fetchCouponPage(i, 10, continuation);
    }

    @Override
    public Object checkCoupon(String str, Continuation<? super Response<CouponCheckResponse>> continuation) {
        return this.api.checkCoupon(str, continuation);
    }

    @Override
    public Object downloadCoupon(CouponKeyRequest couponKeyRequest, Continuation<? super Response<DownloadCouponResponse>> continuation) {
        // downloadCoupon reaches publishCoupon with the request unchanged.
        return this.api.publishCoupon(couponKeyRequest, continuation);
    }
}
