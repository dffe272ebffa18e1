/*
 * Binds a project card layout with nine id-only views and passes them to ProfileBinding2: a card,
 * two images, category and backing-number containers, and four text views. With no binding
 * expressions, executeBindings only clears the dirty flag, and setVariable accepts every id
 * without storing anything.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rennovik.app.R;

public class ProjectCardBinding5 extends ProfileBinding2 {

    /**
     * Slots 1 to 9 follow the order the ids are put here, which is not the order ProfileBinding2
     * takes them. The constructor passes slot 4, the card, first and slot 1 third.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_rennovik, 1);
        sViewsWithIds.put(R.id.lay_backing_number, 2);
        sViewsWithIds.put(R.id.tv_backing_number, 3);
        sViewsWithIds.put(R.id.card_project, 4);
        sViewsWithIds.put(R.id.iv_project, 5);
        sViewsWithIds.put(R.id.lay_category, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_creator_name, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;
    public ProjectCardBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ProjectCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ShapeableImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so an executeBindings pass follows and
        // clears it.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
