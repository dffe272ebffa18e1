/*
 * Binding for a project message card. mapBindings finds eight views by id and the root
 * ConstraintLayout by tag, and the constructor passes them to the superclass in its parameter
 * order. No variables are bound and setVariable accepts any id. The dirty flag therefore only
 * shows whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;


public class ProjectMessageBinding extends ItemCardBinding2 {

    /**
     * Slots 1 to 8 are filled by layout id; slot 0 is the root.
     */
    public static final SparseIntArray viewsIndex = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsIndex.put(R.id.tv_date, 1);
        viewsIndex.put(R.id.lay_more, 2);
        viewsIndex.put(R.id.lay_project, 3);
        viewsIndex.put(R.id.iv_project, 4);
        viewsIndex.put(R.id.tv_project_title, 5);
        viewsIndex.put(R.id.tv_message, 6);
        viewsIndex.put(R.id.lay_keywords, 7);
        viewsIndex.put(R.id.view_divider, 8);
    }

    public ProjectMessageBinding(DataBindingComponent bindingComponenty, View root) {
        // Nine slots: the root plus the eight ids in viewsIndex.
        this(bindingComponenty, root, ViewDataBinding.mapBindings(bindingComponenty, root, 9, null, viewsIndex));
    }

    private ProjectMessageBinding(DataBindingComponent bindingComponenty, View root, Object[] map) {
        // The argument order differs from slot order. For example, slot 4 (iv_project) is passed
        // first and slot 0, the root, fifth.
        super(bindingComponenty, root, 0, (ImageView) map[4], (FlexboxLayout) map[7], (FrameLayout) map[2], (ConstraintLayout) map[3], (ConstraintLayout) map[0], (TextView) map[1], (TextView) map[6], (TextView) map[5], (View) map[8]);
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
