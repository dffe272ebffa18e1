/*
 * Binds the adapter_heros layout, which has one image view and no variables. A single dirty flag
 * is its only state: the constructor and invalidateAll set it and request a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class AdapterHerosBinding extends ViewDataBindingBase {

    public final ImageView imageView;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AdapterHerosBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AdapterHerosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterHerosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AdapterHerosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_heros, root, attachToRoot, null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
