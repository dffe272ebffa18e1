package app.network.api

import com.rennovik.app.core.network.models.CouponActiveCountResponse
import com.rennovik.app.core.network.models.CouponCheckResponse
import com.rennovik.app.core.network.models.CouponListResponse
import com.rennovik.app.core.network.models.DownloadCouponResponse
import com.rennovik.app.core.network.request.CouponKeyRequest
import retrofit2.Response

/**
 * These are suspend functions in the same form as MainApi. Every result arrives wrapped in
 * Response, so the HTTP status must be checked.
 */
interface CouponApi {

    suspend fun checkCoupon(couponCode: String?): Response<CouponCheckResponse>

    suspend fun getCouponList(couponCode: String?): Response<CouponListResponse>

    suspend fun fetchActiveCouponCount(couponNo: String?): Response<CouponActiveCountResponse>

    /**
     * Pages by an int index, while the other lookups are keyed by a coupon code or number string.
     */
    suspend fun getCouponList(page: Int): Response<CouponListResponse>

    suspend fun downloadCoupon(request: CouponKeyRequest?): Response<DownloadCouponResponse>
}
