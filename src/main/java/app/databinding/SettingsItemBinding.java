/*
 * Binds a settings row layout that has views but no binding variables or expressions. The
 * constructor maps eight views through sViewsWithIds, passes them to SettingSwitchBinding and
 * queues one rebind. After that, invalidateAll and executeBindings only set and clear a single
 * dirty bit, and setVariable reports success for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class SettingsItemBinding extends SettingSwitchBinding {

    /**
     * Fills slots 1 to 7; slot 0 is the root ConstraintLayout, which is also passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.lay_error_msg, 3);
        sViewsWithIds.put(R.id.tv_error_msg, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.switch_item, 6);
        sViewsWithIds.put(R.id.tv_button, 7);
    }

    public SettingsItemBinding(DataBindingComponent bindingComponent2, View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 8, null, sViewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent2,
                                View root, Object[] bindings) {
        super(bindingComponent2, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.layRoot.setTag(null);
        setRootTag(root);
        // Queues the only pass this row needs; because executeBindings does no view work, that
        // pass just clears bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for every id while the value is discarded, so a misspelled or unknown
        // variable id goes unnoticed.
        return true;
    }
}
