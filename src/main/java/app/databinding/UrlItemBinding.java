/*
 * Binds a row layout holding a URL text and a delete icon, with no variables. The text and icon
 * are found by id through viewIndexes, and the root row through its binding tag at slot 0. The
 * binding only tracks whether a bind pass is pending: invalidateAll sets the flag and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class UrlItemBinding extends CompatRowBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 so the binding counts as pending until the first pass; invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tv_url, 1);
        sparseIntArray.put(R.id.iv_delete, 2);
    }

    public UrlItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private UrlItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes delete icon, root row and URL text, which are slots 2, 0 and 1.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        this.layRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view takes a value from data, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }
}
