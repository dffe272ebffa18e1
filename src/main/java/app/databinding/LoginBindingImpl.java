/*
 * Binds a login-options screen that has no variables or expressions. It only collects two login
 * buttons, four option views, a divider and a title into the base binding's fields. Its dirty bit
 * exists so the first pass runs and clears it; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class LoginBindingImpl extends LoginOptionsBinding  {

    /**
     * Every non-root view is found by id and fills slots 1 to 8 of the nine-slot bindings array;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_kakao, 1);
        sViewsWithIds.put(R.id.view_naver, 2);
        sViewsWithIds.put(R.id.btn_facebook, 3);
        sViewsWithIds.put(R.id.btn_naver, 4);
        sViewsWithIds.put(R.id.view_facebook, 5);
        sViewsWithIds.put(R.id.view_email, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1 until the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.login.widget.LoginButton) bindings[3]
                , (com.nhn.android.naverlogin.ui.view.OAuthLoginButton) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the bits, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
