/*
 * Binds a project card layout, a root frame layout holding a card view with a project image and a
 * small icon image, and hands these views to the base class. It has no variables, so
 * executeBindings just clears the flag that invalidateAll set. The id table is filled in a static
 * block at the end of the class, which still runs at class initialization before any constructor
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class ProjectCardBinding extends CardImagesBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    public long dirtyFlags = -1L;
    

    public ProjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ProjectCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the two images from slots 2 and 3 before the card from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (CardView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        // Returns true for every index while storing nothing.
        return flag;
    }

    static {
        // Slot 0 is the root frame layout, so the card, image and icon take slots 1 to 3.
        VIEW_IDS.put(R.id.lay_card, 1);
        VIEW_IDS.put(R.id.iv_project, 2);
        VIEW_IDS.put(R.id.iv_small_icon, 3);
    }
}
