/*
 * Retrofit suspend endpoints for listing, counting, checking and publishing coupons; each returns
 * the whole Response so callers can read the status code before the body.
 */
package api;

import com.rennovik.app.core.network.models.CouponActiveCountResponse;
import com.rennovik.app.core.network.models.CouponCheckResponse;
import com.rennovik.app.core.network.models.CouponListResponse;
import com.rennovik.app.core.network.models.DownloadCouponResponse;
import com.rennovik.app.core.network.request.CouponKeyRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface CouponApi {
    @GET("/api/v2/coupons")
    Object fetchCoupons(
            @Query("projectPermalink") String projectPermalink,
            Continuation<? super Response<CouponListResponse>> continuation
    );

    @GET("/api/v2/user/coupons/count")
    Object fetchActiveCouponCount(
            @Query("type") String type,
            Continuation<? super Response<CouponActiveCountResponse>> continuation
    );

    /**
     * Same path as fetchCoupons, but filters by page and size instead of projectPermalink; both
     * parse into CouponListResponse.
     */
    @GET("/api/v2/coupons")
    Object fetchCouponPage(
            @Query("page") int page,
            @Query("size") int size,
            Continuation<? super Response<CouponListResponse>> continuation
    );

    /**
     * The permalink goes out under the query name project, not projectPermalink.
     */
    @GET("/api/v2/user/check-coupon")
    Object checkCoupon(
            @Query("project") String projectPermalink,
            Continuation<? super Response<CouponCheckResponse>> continuation
    );

    /**
     * The request object is serialised into the body by the converter configured on the Retrofit
     * instance.
     */
    @POST("/api/v2/user/coupon/publish")
    Object publishCoupon(
            @Body CouponKeyRequest request,
            Continuation<? super Response<DownloadCouponResponse>> continuation
    );
}
