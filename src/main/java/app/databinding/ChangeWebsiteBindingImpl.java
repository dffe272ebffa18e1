/*
 * Binds the change-website screen: it maps the inflated views into fields and sends clicks on its
 * text view to the fragment's onClickAdd. The constructor maps the views, creates one ClickHandler
 * with source id 1 and calls invalidateAll. mDirtyFlags, guarded by the instance lock, uses 0x1
 * for a fragment change and 0x2 for a full rebind. executeBindings attaches the listener only when
 * 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.rennovik.app.R;

public class ChangeWebsiteBindingImpl extends app.databinding.ChangeWebsiteBinding implements callback.ClickHandler.Listener {

    /**
     * Slots 2 to 5 come from this id map; slot 0 is the root and slot 1, the text view, is located
     * by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_project_null, 2);
        sViewsWithIds.put(R.id.lay_website, 3);
        sViewsWithIds.put(R.id.et_website, 4);
        sViewsWithIds.put(R.id.rv_website, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mFragmentOnClickAddAndroidViewViewOnClickListener;

    public ChangeWebsiteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus the five numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChangeWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's order (4, 2, 3, 5, 1), not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        mFragmentOnClickAddAndroidViewViewOnClickListener = new callback.ClickHandler(this, 1);
        // Called last so that the listener field already holds its ClickHandler when the rebind
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; executeBindings never reads that bit.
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
            // Only id 9 is handled; other ids return false and leave the fragment unchanged.
            setFragment((com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested next clears 0x1 without touching any view.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the flags in one locked step, so bits set by a concurrent setter are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mTextView, mFragmentOnClickAddAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final int androidViewViewId = sourceId;
        switch(androidViewViewId) {
            case 1: {
                // localize variables for thread safety
                com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // The view argument is not forwarded: this fragment's onClickAdd takes no
                // parameters. A null fragment makes the click do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickAdd();
                }
                break;
            }
        }
    }
}
