/*
 * Binds a share bottom sheet that includes three share layouts in slots 1 to 3 plus a text view in
 * slot 4. It accepts no variables. Its single dirty flag is always handled together with the three
 * included bindings, so invalidating, checking and executing cover all four.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class BottomShareBinding extends TextBlockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        // All three includes attach under root index 0 and go into slots 1, 2 and 3 in the same
        // order as the layout names.
        sIncludes.setIncludes(0, new String[] {"widget_share_without_insta", "widget_share_with_insta", "widget_share_without_facebook"},
                new int[] {1, 2, 3}, new int[] {R.layout.widget_share_without_insta, R.layout.widget_share_with_insta, R.layout.widget_share_without_facebook});
    }

    public long mDirtyFlags = -1L;

    public BottomShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private BottomShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShareSheetBinding2) bindings[1], (ShareSheetBinding4) bindings[2],
                (ShareBottomSheetBinding2) bindings[3], (TextView) bindings[4]);
        // Each include is registered as a child binding so it follows this binding's rebind
        // lifecycle.
        setContainedBinding(this.layProject);
        setContainedBinding(this.layInsta);
        setContainedBinding(this.layWithoutFacebook);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        setRootTag(root);
        // Ending with invalidateAll marks this binding and every include dirty, so the first pass
        // binds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layProject.invalidateAll();
        layInsta.invalidateAll();
        layWithoutFacebook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit and stop at the first include that still has pending bindings.
        return layProject.hasPendingBindings() || layInsta.hasPendingBindings() || layWithoutFacebook.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes are executed in the same order they were registered.
        executeBindingsOn(layProject);
        executeBindingsOn(layInsta);
        executeBindingsOn(layWithoutFacebook);
    }
}
