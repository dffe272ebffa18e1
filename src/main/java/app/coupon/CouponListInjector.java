/*
 * Component contract that injects members into a CouponListActivity.
 */
package app.coupon;

import com.rennovik.app.home.myinfo.coupon.CouponListActivity;

public interface CouponListInjector {
    void injectCouponList(CouponListActivity activity);
}
