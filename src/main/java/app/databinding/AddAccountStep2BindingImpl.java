/*
 * Binds the second add-account screen: it maps the inflated views into fields and sends clicks on
 * the button and the first text view to the fragment's onClickAdd and onClickSendAccountArs. The
 * constructor fills a bindings array through mapBindings, clears the lookup tags, creates two
 * ClickHandler listeners with source ids 2 and 1, then calls invalidateAll. The instance lock
 * guards the shared mDirtyFlags: bit 0x1 marks a fragment change and 0x2 a full rebind.
 * executeBindings attaches the listeners only on a full rebind. The listeners read mFragment when
 * clicked, so a later setFragment needs no reattachment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.rennovik.app.R;

public class AddAccountStep2BindingImpl extends app.databinding.AddAccountBinding implements callback.ClickHandler.Listener {

    /**
     * Maps layout ids to slots in the bindings array; slots 0 to 2 (root, button, first text view)
     * are not listed here and are located by tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.til_phone_num, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_ing_msg, 6);
        sViewsWithIds.put(R.id.iv_ars_info, 7);
        sViewsWithIds.put(R.id.tv_ars_info, 8);
    }
    /**
     * -1L sets every bit, so hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mFragmentOnClickAddAndroidViewViewOnClickListener;
    public final android.view.View.OnClickListener mFragmentOnClickSendAccountArsAndroidViewViewOnClickListener;

    public AddAccountStep2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the size of the bindings array: the root in slot 0 plus the eight numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AddAccountStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a fixed order that does not follow slot order (2, 5,
        // 7, 4, 1, 8, 6, 3); a view of the wrong type in any slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.rennovik.app.core.custom.TBButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mTextView1.setTag(null);
        setRootTag(root);
        // listeners
        mFragmentOnClickAddAndroidViewViewOnClickListener = new callback.ClickHandler(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick: 1 calls
        // onClickSendAccountArs and 2 calls onClickAdd.
        mFragmentOnClickSendAccountArsAndroidViewViewOnClickListener = new callback.ClickHandler(this, 1);
        // Must run after both listener fields are assigned, because the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped; this is harmless because
                // executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of the fragment
        if (9 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setFragment((com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified before the rebind is scheduled; the rebind changes
        // no views for bit 0x1.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock, so a setter that runs during binding keeps
            // its bit for the next pass. For example, invalidateAll followed by setFragment leaves
            // 0x3; this pass reads 0x3, and 0x3 & 0x2 is non-zero, so both listeners are attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mButton, mFragmentOnClickAddAndroidViewViewOnClickListener);
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mTextView1, mFragmentOnClickSendAccountArsAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final int androidViewViewId = sourceId;
        final android.view.View viewViewArg = callbackArg_0;
        switch(androidViewViewId) {
            case 1: {
                // localize variables for thread safety
                com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The fragment is read once into a local; if it is null, the click is dropped
                // without a call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickSendAccountArs(viewViewArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickAdd(viewViewArg);
                }
                break;
            }
        }
    }
}
