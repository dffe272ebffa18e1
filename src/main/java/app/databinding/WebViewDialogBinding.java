/*
 * Concrete binding for a web view dialog layout with a title bar, a close area, a content frame
 * and a WebView, all found by id and passed to the superclass. It has no variables, so its dirty
 * flag only records the one rebind scheduled at construction.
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

public class WebViewDialogBinding extends WebViewBinding4 {

    public long mDirtyFlags = -1L;

    public WebViewDialogBinding(DataBindingComponent DataBindingComponent, View view) {
        // Allocates 5 slots: the root at 0 and the four ids in viewIdMap at 1 to 4.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 5, null, viewIdMap));
    }

    private WebViewDialogBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Slot order and superclass argument order differ: the close area in slot 2 is the first
        // argument and the title bar in slot 1 is the third.
        super(DataBindingComponent, view, 0, ((FrameLayout) bindings[2]), ((FrameLayout) bindings[3]), ((ConstraintLayout) bindings[1]), ((WebView) bindings[4]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.lay_close, 2);
        viewIdMap.put(R.id.lay_content, 3);
        viewIdMap.put(R.id.webView, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        switch (i) {
            default:
                return true;
        }
    }

}
