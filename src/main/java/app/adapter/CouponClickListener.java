/*
 * Opens the project detail screen for one coupon when a row view is clicked, using the holder and
 * coupon captured at bind time.
 */
package app.adapter;

import android.view.View;

import com.rennovik.app.core.network.models.CouponElement;

public final class CouponClickListener implements View.OnClickListener {
    // Which view was clicked; both open the coupon's project.
    public final int type;
    public final CouponAdapter.CouponViewHolder holder;
    /**
     * May be null for a placeholder row; it is checked before its permalink is read.
     */
    public final CouponElement coupon;

    @Override
    public final void onClick(View view) {
        // Stays null when the coupon is null, so openProjectDetail still launches with a null
        // permalink.
        String str = null;
        switch (type) {
            case 0: {
                CouponAdapter.CouponViewHolder couponViewHolder = this.holder;
                CouponElement couponElement = this.coupon;
                CouponAdapter.CouponViewHolder couponViewHolder2 = couponViewHolder;
                if (couponElement != null) {
                    str = couponElement.getProjectPermalink();
                }
                couponViewHolder2.openProjectDetail(str);
                return;
            }
            // Any type other than 0 runs the same steps as type 0.
            default: {
                CouponAdapter.CouponViewHolder couponViewHolder = this.holder;
                CouponElement couponElement = this.coupon;
                CouponAdapter.CouponViewHolder couponViewHolder2 = couponViewHolder;
                if (couponElement != null) {
                    str = couponElement.getProjectPermalink();
                }
                couponViewHolder2.openProjectDetail(str);
                return;
            }
        }
    }

    public CouponClickListener(CouponAdapter.CouponViewHolder couponViewHolder, CouponElement couponElement, int i) {
        this.type = i;
        this.holder = couponViewHolder;
        this.coupon = couponElement;
    }
}
