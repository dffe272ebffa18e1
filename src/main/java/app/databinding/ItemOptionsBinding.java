/*
 * Exposes three option rows of a menu as fields and binds nothing to them. The constructor maps
 * four slots and passes them to the superclass in reverse slot order (3, 2, 1), then invalidates.
 * executeBindings just resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class ItemOptionsBinding extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Slots 1 to 3 are found by id; slot 0 is the root LinearLayout.
        viewIds.put(R.id.lay_set_base, 1);
        sViewsWithIds.put(R.id.lay_edit, 2);
        sViewsWithIds.put(R.id.lay_delete, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll sets it to 1
     * straight after.
     */
    public long dirtyFlags = -1L;

    public ItemOptionsBinding(DataBindingComponent clazz, View view) {
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 4, null, sViewsWithIds));
    }

    private ItemOptionsBinding(DataBindingComponent clazz, View view, Object[] bindings) {
        super(clazz, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int j, Object obj) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

}
