/*
 * Binds a review list section of four id-mapped views and an untagged root ConstraintLayout. There
 * are no expressions, so a pass only clears reviewDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class ReviewListBinding2 extends LayoutTextPairBinding {

    public static final SparseIntArray reviewViewIds = new SparseIntArray();
    public long reviewDirtyFlags = -1L;

    static {
        reviewViewIds.put(R.id.tv_title, 1);
        reviewViewIds.put(R.id.lay_reviews, 2);
        reviewViewIds.put(R.id.lay_more, 3);
        reviewViewIds.put(R.id.tv_more, 4);
    }

    public ReviewListBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 from reviewViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, reviewViewIds));
    }
    private ReviewListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order (3, 2, 4, 1), not slot order, so each view
        // reaches the field the superclass expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 is not handed to the superclass. It is fetched only to clear its tag.
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            reviewDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so hasPendingBindings reports true until the pass runs.
                reviewDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (reviewDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing it.
            return true;
    }
}
