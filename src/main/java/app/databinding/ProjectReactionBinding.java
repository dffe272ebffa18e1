/*
 * Binds a layout of image and text views, held in ListItemStatsBinding fields, with no data
 * variables or expressions. mapBindings fills ten slots: slot 0 is the root ConstraintLayout and
 * slots 1 to 9 are found through the id table. The constructor casts them into the superclass,
 * clears the root's tag and stores itself on the root so the binding can be found from the view.
 * Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ProjectReactionBinding extends ListItemStatsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hashtag, 1);
        sViewsWithIds.put(R.id.lay_my_type, 2);
        sViewsWithIds.put(R.id.iv_my_type, 3);
        sViewsWithIds.put(R.id.iv_heart, 4);
        sViewsWithIds.put(R.id.tv_heart, 5);
        sViewsWithIds.put(R.id.iv_bottle_cap, 6);
        sViewsWithIds.put(R.id.tv_bottle_cap, 7);
        sViewsWithIds.put(R.id.iv_flower, 8);
        sViewsWithIds.put(R.id.tv_flower, 9);
    }

    public ProjectReactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProjectReactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key so it can be looked up from the root
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if any bindings have changed and a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
