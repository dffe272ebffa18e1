/*
 * Binds a community comment row whose layout includes widget_reply_info as bodyBinding. Its own
 * dirty flag covers only itself, so invalidateAll, hasPendingBindings and executeBindings each
 * also pass on to the included binding, keeping both in step. setElement only stores the element.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityCommentsElement;

public class AdapterProjectDetailCommunityCommentBinding extends CommunityCommentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    static {
        // Under root index 0, the include fills slot 2 with the widget_reply_info layout.
        sIncludes.setIncludes(0, new String[] {"widget_reply_info"}, new int[] {2}, new int[] {R.layout.widget_reply_info});
    }

    public long mDirtyFlags = -1L;

    public AdapterProjectDetailCommunityCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 is the root, and 1 to 14 are the children handed to the
        // superclass in this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
    }

    private AdapterProjectDetailCommunityCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AvatarView) bindings[1], (ReplyInfoBinding) bindings[2], (ImageView) bindings[3],
                (ConstraintLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6], (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[8], (ConstraintLayout) bindings[9], (TextView) bindings[10], (EllipsizingTextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (View) bindings[14]);
        // Registers the include as a child binding so it is tied to this binding's lifecycle.
        setContainedBinding(this.bodyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears tags on every mapped view; slot 2 holds a binding, not a View, so the instanceof
        // check skips it.
        for (int i = 1; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flag clear, the row is still pending while the included binding has
        // work.
        return bodyBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setElement(CommunityCommentsElement element) {
        this.element = element;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this one's flag is cleared.
        executeBindingsOn(bodyBinding);
    }
}
