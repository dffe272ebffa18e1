/*
 * Binds a project info layout of one AppCompatTextView inside a root ConstraintLayout, and binds
 * no values. The constructor maps a two-slot array (root in 0, tv_project_info in 1) and passes
 * both to TextBaseBinding. It then stores this binding in the root's dataBinding tag and calls
 * invalidateAll, leaving one pending bit until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ProjectInfoBinding extends TextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings resets it to
     * 0, which is all hasPendingBindings reads.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_project_info, 1);
    }

    public ProjectInfoBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private ProjectInfoBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (ConstraintLayout) objects[0], (AppCompatTextView) objects[1]
    );
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

}
