/*
 * Binds a section made of a title and a RecyclerView inside a root ConstraintLayout, and passes
 * the root to the superclass. There are no expressions, so a pass only clears similarDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class SimilarListBinding extends RecyclerListBinding2 {

    public static final SparseIntArray similarViewIds = new SparseIntArray();
    public long similarDirtyFlags = -1L;

    static {
        similarViewIds.put(R.id.tv_similar_title, 1);
        similarViewIds.put(R.id.rv_similar, 2);
    }

    public SimilarListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, similarViewIds));
    }
    private SimilarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding lookup tag on rootLayout now that mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            similarDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so the scheduled pass finds work pending.
                similarDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (similarDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id; nothing is stored.
            return true;
    }
}
