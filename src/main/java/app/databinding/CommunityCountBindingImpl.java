/*
 * Binds the community count card, made of an image, a count container and a count text, to the
 * CardBinding superclass. The constructor maps the inflated tree into a four-slot array through
 * the static id table, passes those views on, tags the root with this binding and requests a first
 * rebind. The layout has no variables, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class CommunityCountBindingImpl extends CardBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the ConstraintLayout root,
     * which the private constructor reads directly and which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_community, 1);
        sViewsWithIds.put(R.id.lay_count, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    public CommunityCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 4 covers the root in slot 0 plus the three ids at slots 1 to 3. Adding an id to
        // the table needs this count raised.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CommunityCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (CardView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
