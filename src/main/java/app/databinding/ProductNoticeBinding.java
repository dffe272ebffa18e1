/*
 * Binds a product-notice panel with warning icons and messages, exchange-policy and risk texts, a
 * dropdown, dividers and a RecyclerView, and carries no data variables. A single mapBindings call
 * fills a 24-slot array. The private constructor casts each slot and passes the views to the
 * superclass in that class's parameter order, then registers the binding and marks it dirty.
 * executeBindings only resets mDirtyFlags, so it writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;


public class ProductNoticeBinding extends RecyclerPanelBinding {

    /**
     * Gives each of the 23 view ids a slot from 1 to 23; slot 0 is the ConstraintLayout root.
     * Adding a view means a new slot 24, raising the size passed to mapBindings to 25, and placing
     * the view in the super call.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_title_divider, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_product_notice_title, 3);
        VIEW_IDS.put(R.id.lay_product_notice_info, 4);
        VIEW_IDS.put(R.id.iv_funding_warning, 5);
        VIEW_IDS.put(R.id.tv_title_funding_warring, 6);
        VIEW_IDS.put(R.id.tv_message_funding_warring, 7);
        VIEW_IDS.put(R.id.iv_plan_warring, 8);
        VIEW_IDS.put(R.id.tv_title_plan_warring, 9);
        VIEW_IDS.put(R.id.tv_message_plan_warring, 10);
        VIEW_IDS.put(R.id.tv_open_link, 11);
        VIEW_IDS.put(R.id.view_divider_exchange_top, 12);
        VIEW_IDS.put(R.id.tv_exchange_policy_title, 13);
        VIEW_IDS.put(R.id.tv_exchange_policy, 14);
        VIEW_IDS.put(R.id.view_divider_exchange, 15);
        VIEW_IDS.put(R.id.tv_risk_title, 16);
        VIEW_IDS.put(R.id.tv_risk, 17);
        VIEW_IDS.put(R.id.view_divider_risk, 18);
        VIEW_IDS.put(R.id.lay_dropdown, 19);
        VIEW_IDS.put(R.id.tv_product_notice, 20);
        VIEW_IDS.put(R.id.view_notice_divider, 21);
        VIEW_IDS.put(R.id.rv_content, 22);
        VIEW_IDS.put(R.id.view_divider2, 23);
    }

    public long mDirtyFlags;

    public ProductNoticeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private ProductNoticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: iv_funding_warning (slot 5) comes
        // first, iv_plan_warring (slot 8) second, rv_content (slot 22) fifth and
        // view_title_divider (slot 1) last. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[19], (LinearLayout) bindings[4], (RecyclerView) bindings[22], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[23], (View) bindings[15], (View) bindings[12], (View) bindings[18], (View) bindings[21], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
