/*
 * Binds the login screen, which includes a separate login-options layout as a child binding. The
 * static setup records that include and the id slots, and the constructor maps eleven slots and
 * registers the child through setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each pass their work on to the child as well, so the parent and child rebind
 * together. The parent holds no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.rennovik.app.R;

public class LoginBindingImpl2 extends app.databinding.ProgressButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the same 11 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Inside the root (index 0), the layout widget_another_login is included and its binding
        // goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"widget_another_login"}, new int[] {1}, new int[] {R.layout.widget_another_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.btn_kakao, 4);
        sViewsWithIds.put(R.id.tv_balloon, 5);
        sViewsWithIds.put(R.id.tv_signup, 6);
        sViewsWithIds.put(R.id.tv_signup_button, 7);
        sViewsWithIds.put(R.id.lay_onbaording, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tv_skip, 10);
    }
    public long mDirtyFlags = -1L;

    public LoginBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root, the included binding in slot 1, and nine id-mapped views in slots 2
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, and is cast to LoginOptionsBinding; the other
        // slots are passed in the order 4, 8, 9, 5, 3, 2, 6, 7, 10.
        super(bindingComponent, root, 1
            , (com.rennovik.app.core.custom.TBButton) bindings[4]
            , (app.databinding.LoginOptionsBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the child ties it to this binding, so that it is bound as part of the
        // parent.
        setContainedBinding(this.mIncludedLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the parent's rebind is requested, so that pass finds the
        // child dirty too. Because this dereferences mIncludedLayout, the constructor can call it
        // only after super has run.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while only the child has work, even when its own flags
        // are 0.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent clears its flags first, then runs the child's pass.
        executeBindingsOn(mIncludedLayout);
    }
}
