/*
 * Binds a layout made of a WebView inside a FrameLayout under a ConstraintLayout root, with no
 * variables or expressions. The constructor maps the three view slots, registers itself on the
 * root and marks itself dirty. The other methods only set, test and clear the dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class WebViewBindingImpl extends WebViewBinding {

    /**
     * Slot 0 is the root ConstraintLayout. The WebView takes slot 1 and lay_content takes slot 2,
     * which is why 3 slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.lay_content, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root_layout) {
        this(bindingComponent, root_layout, ViewDataBinding.mapBindings(bindingComponent, root_layout, 3, null, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root_layout, Object[] bindings) {
        super(
            bindingComponent,
            root_layout,
            0,
            (FrameLayout) bindings[2],
            (WebView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root_layout.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit used, so any nonzero value means a pass is pending.
            this.mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass amounts to clearing the flags.
            mDirtyFlags = 0x0L;
        }
    }
}
