/*
 * Concrete binding for a sheet layout with a handle view and a RecyclerView. It binds no
 * variables, so its dirty-flag cycle only schedules and then clears an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;

public class ContentsSheetBinding extends RecyclerListBinding3 {

    public static final SparseIntArray VIEWS;
    static 
    {
        // rv_contents goes to bindings[2] and view_handle to bindings[1]. The super call takes the
        // list first and the handle second.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.view_handle, 1);
        VIEWS.put(R.id.rv_contents, 2);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public ContentsSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Fills three slots: the root ConstraintLayout at index 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private ContentsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since this layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole pass, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
