/*
 * Concrete binding for the badge detail layout. It resolves the layout's views from the root into
 * an array and hands them to the superclass constructor in a fixed order. It then registers itself
 * on the root view and tracks pending rebinds through mDirtyFlags. executeBindings only clears
 * that flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment;


/**
 * 뱃지 상세 페이지
 */
public class BadgeDetailBinding2 extends BadgeDetailBinding{

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is not listed; the
     * constructor casts it to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_badge_detail_percent, 1);
        sViewsWithIds.put(R.id.tv_badge_detail_percent, 2);
        sViewsWithIds.put(R.id.iv_badge, 3);
        sViewsWithIds.put(R.id.tv_badge_name, 4);
        sViewsWithIds.put(R.id.lay_get_badge_already, 5);
        sViewsWithIds.put(R.id.tv_badge_how_to_get, 6);
        sViewsWithIds.put(R.id.tv_badge_introduce, 7);
        sViewsWithIds.put(R.id.lay_get_badge_yet, 8);
        sViewsWithIds.put(R.id.tv_badge_how_to_get_for_not_acquired, 9);
        sViewsWithIds.put(R.id.pb_badge_achieve_rate, 10);
        sViewsWithIds.put(R.id.tv_current_badge, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
    }

    /**
     * Bit set of pending changes. It starts at -1 (all bits set), so a new instance already
     * reports pending bindings, and invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BadgeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, covering slot 0 and slots 1 to 13 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
                sViewsWithIds));
    }

    /**
     * Private, so the bindings array always comes from mapBindings in the public constructor.
     */
    private BadgeDetailBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order of the casts must match the superclass constructor's parameter order. For
        // example, slot 12 (R.id.barrier) is passed first as the Barrier and slot 13
        // (R.id.btn_share) second as the TBButton.
        super(bindingComponent, root, 0,
                (Barrier) bindings[12],
                (TBButton) bindings[13],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[8],
                (ProgressBar) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[11]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag id, so it can be found
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind once construction is done.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so 0x2 is the only bit left.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is recognised. Its value is cast to BadgeDetailBottomSheetFragment,
        // so a value of another type throws ClassCastException. Any other id returns false.
        if (9 == variableId) {
            BadgeDetailBottomSheetFragment fragment = (BadgeDetailBottomSheetFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setFragment(BadgeDetailBottomSheetFragment fragment) {
    }

}
