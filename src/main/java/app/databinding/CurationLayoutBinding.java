/*
 * Binds a curation chip layout without any variables. The layout has an expanded chip group, a
 * folded chip group inside a horizontal scroll view, a right padding view and an arrow. The
 * constructor maps seven views and passes them to the parent, and executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.rennovik.app.R;

public class CurationLayoutBinding extends TagChipsBinding  {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1–6 must stay unique and below the count of 7 passed to mapBindings. Slot 0
        // holds the ConstraintLayout passed on as extraChipGroup.
        sViewsWithIds.put(R.id.cg_expanded_curation, 1);
        sViewsWithIds.put(R.id.sv_folded_curation, 2);
        sViewsWithIds.put(R.id.cg_folded_curation, 3);
        sViewsWithIds.put(R.id.lay_right_padding, 4);
        sViewsWithIds.put(R.id.lay_curation_arrow, 5);
        sViewsWithIds.put(R.id.iv_curation_arrow, 6);
    }

    public CurationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CurationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: expanded group slot 1, folded group slot 3,
        // arrow image slot 6, arrow frame slot 5, root slot 0, padding slot 4, scroll view slot 2.
        super(bindingComponent, root, 0
                , (ChipGroup) bindings[1]
                , (ChipGroup) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (HorizontalScrollView) bindings[2]
        );
        this.extraChipGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, and nothing reads it beyond hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
