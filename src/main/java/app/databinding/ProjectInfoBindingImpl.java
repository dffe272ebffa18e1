/*
 * Binds a project information layout to the ContentBinding2 superclass. The layout holds three
 * description title and content text pairs, an expiry text, a divider, a container and a ViewStub
 * wrapped in a ViewStubProxy. The constructor maps eleven slots, registers this binding as the
 * stub proxy's containing binding, tags the root and requests a first rebind. Besides clearing its
 * own flag, executeBindings only runs pending bindings of the layout the stub has inflated. This
 * keeps a nested binding refreshed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.rennovik.app.R;

public class ProjectInfoBindingImpl extends ContentBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.lay_project_info, 2);
        sViewsWithIds.put(R.id.tv_desc_first_title, 3);
        sViewsWithIds.put(R.id.tv_desc_first_contents, 4);
        sViewsWithIds.put(R.id.tv_desc_second_title, 5);
        sViewsWithIds.put(R.id.tv_desc_second_contents, 6);
        sViewsWithIds.put(R.id.tv_expire_date, 7);
        sViewsWithIds.put(R.id.tv_desc_third_title, 8);
        sViewsWithIds.put(R.id.tv_desc_third_contents, 9);
        sViewsWithIds.put(R.id.stub_info_small_banner, 10);
    }

    public ProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The ViewStub in slot 10 is wrapped in a ViewStubProxy rather than passed directly,
        // because the view and binding it produces only exist once the stub is inflated.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2], new ViewStubProxy((ViewStub) bindings[10]), (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the proxy to this binding so that the layout the stub inflates has a binding tied
        // to this one.
        this.stub.setContainingBinding(this);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Run pending bindings of the inflated stub layout, if any
        ViewDataBinding binding = this.stub.getBinding();
        // Before the stub is inflated the proxy has no binding, so this pass does only the flag
        // reset.
        if (binding != null) {
            executeBindingsOn(binding);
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
