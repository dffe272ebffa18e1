/*
 * Binds a ConstraintLayout row holding one keyword TextView, with no data variables. The
 * constructor maps views, passes the text view to the superclass, clears the root's tag, registers
 * the binding and calls invalidateAll. mDirtyFlags then stays at 1 until executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class KeywordBinding2 extends TextOnlyBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Index 1 is for the keyword view; index 0 is the root, so mapBindings is given size 2.
        VIEW_IDS.put(R.id.tv_keyword, 1);
    }

    public long mDirtyFlags;

    public KeywordBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private KeywordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the text view goes to the superclass; the root is kept just long enough to clear
        // its tag.
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
