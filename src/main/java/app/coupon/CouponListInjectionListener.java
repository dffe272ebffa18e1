/*
 * Runs Hilt member injection for the coupon list screen when the activity's context first becomes
 * available, using the activity's injected flag so it happens only once.
 */
package app.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.coupon.CouponListActivity;

public class CouponListInjectionListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public CouponListInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Later context callbacks skip injection, and the cast requires the host to be a
        // CouponListActivity.
        if(!activity.injected) {
            activity.injected = true;
            ((CouponListInjector) activity.generatedComponent()).injectCouponList((CouponListActivity) activity);
        }
    }
}
