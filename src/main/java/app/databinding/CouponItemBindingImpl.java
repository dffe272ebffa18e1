/*
 * Binds one coupon row. The coupon arrives through setCoupon or setVariable, which store it and
 * set a dirty bit, and the next executeBindings writes the coupon's title into dateText and its
 * project title into codeText. The dirty bits are shared between the setters and executeBindings
 * under a lock on this object. Bit 0x1 means the coupon changed and bit 0x2 means a full rebind
 * requested by invalidateAll, which the constructor calls last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class CouponItemBindingImpl extends CouponBinding2 {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 are absent
     * here; they are the three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.tv_coupon_state, 3);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_coupon_price, 4);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_coupon_expired_date, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.project_layout, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.divider, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.project_cover_img, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.btn_backing, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.go_backing, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.iv_link, 11);
    }

    public CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots match the indices 0 to 11 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bodyLayout.setTag(null);
        this.dateText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // The field initializer (all bits set) runs before this body, so this call narrows the
        // flags to 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending coupon bit is replaced by 0x2, which
                // executeBindings handles the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the coupon and any other id returns false, so the caller knows nothing
        // was bound. A non-null value of another type throws ClassCastException.
        if (4 == variableId) {
            setCoupon((com.rennovik.app.core.network.models.CouponElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.rennovik.app.core.network.models.CouponElement coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 4 are notified before the rebind is scheduled, so the views change
        // later, not during this call.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0x0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCoupon arriving during the
            // bind sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rennovik.app.core.network.models.CouponElement coupon = mCoupon;
        java.lang.String couponTitle = null;
        java.lang.String projectTitle = null;

        // Mask 0x3 covers both the coupon bit and the full-rebind bit. For example, after
        // setCoupon the flags are 0x1, and 0x1 & 0x3 = 1, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null coupon leaves both strings null, so both text views are cleared.
                if (coupon != null) {
                    // read coupon.title
                    couponTitle = coupon.getTitle();
                    // read coupon.projectTitle
                    projectTitle = coupon.getProjectTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, couponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, projectTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
