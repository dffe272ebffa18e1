/*
 * Drives the marketing-push consent dialog. The fragment arrives through setFragment;
 * executeBindings wires two click handlers and forwards the fragment into the binding inflated
 * from the lay_system stub; _internalCallbackOnClick turns a click into preference writes, a
 * view-model update and dismissal. Source id 1 is the confirmButton path and id 2 the cancelButton
 * path. Dirty bit 0x1 marks a new fragment and 0x2 a full rebind, both shared with executeBindings
 * under a lock on this object.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.dialog.MarketingPushFragment;

import java.util.Objects;

import callback.ClickHandler;

public class MarketingPushDialogBindingImpl extends MarketingPushBinding implements ClickHandler.Listener {

    /**
     * Slot 1 holds a ViewStub, which the private constructor wraps in a ViewStubProxy. Slots 0, 2
     * and 3 are the ConstraintLayout and the two buttons, and they are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_system, 1);
        sViewsWithIds.put(R.id.lay_push, 4);
        sViewsWithIds.put(R.id.iv_alarm, 5);
        sViewsWithIds.put(R.id.tv_explain, 6);
        sViewsWithIds.put(R.id.tv_sub_explain, 7);
    }
    // listeners
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;

    public MarketingPushDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MarketingPushDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennovik.app.core.custom.TBButton) bindings[3]
            , (com.rennovik.app.core.custom.TBButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[1])
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // The proxy needs its containing binding so that the binding produced when the stub
        // inflates is linked to this one. executeBindings later reads that inner binding through
        // switchHelper.getBinding().
        this.switchHelper.setContainingBinding(this);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 9 is the fragment; any other id returns false.
        if (9 == variableId) {
            setFragment((com.rennovik.app.dialog.MarketingPushFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.rennovik.app.dialog.MarketingPushFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0x0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rennovik.app.dialog.MarketingPushFragment fragment = mFragment;

        // The listeners never change, so they are attached only on a full rebind (bit 0x2), not
        // when only the fragment changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback6);
            this.cancelButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Until the stub is inflated there is no inner binding to receive the fragment, so it
            // is set as variable 26 only when isInflated is true.
            if (switchHelper.isInflated()) {
                switchHelper.getBinding().setVariable(26, fragment);
            }
        }
        // Runs the inner binding's pending work in this same pass, whether or not any flag was set
        // here.
        ViewDataBinding switchHelperBinding = switchHelper.getBinding();
        if (switchHelperBinding != null) {
            executeBindingsOn(switchHelperBinding);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any id other than 1 and 2 does nothing. Each branch reads mFragment at click time and
        // does nothing if it is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                MarketingPushFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Cancel path: the view model is told only for a logged-in user. The agreed
                    // and show-again preferences are written to false in every case, then settings
                    // are opened with false, a toast is shown and the dialog is dismissed.
                    if (SharedPreferenceExtentionKt.isLoggedIn(fragment.requireActivity())) {
                        fragment.getViewModel().setMarketingNotification(false);
                    }
                    SharedPreferenceExtentionKt.setMarketingPushAgreed(fragment.requireActivity(), false);
                    SharedPreferenceExtentionKt.setShouldShowMarketingPush(fragment.requireActivity(), false);
                    fragment.openNotificationSettings(false);
                    ContextExtensionsKt.showMarketingToast(fragment.requireActivity(), null);
                    fragment.dismiss();
                }
            }
        } else {
            // localize variables for thread safety
            MarketingPushFragment fragment = mFragment;
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // Confirm path: the dialog is marked as not to be shown again before any
                // branching, so this happens on every confirm.
                SharedPreferenceExtentionKt.setShouldShowMarketingPush(fragment.requireActivity(), false);
                Bundle arguments = fragment.getArguments();
                // Objects.equals tolerates null, so with no arguments bundle or no
                // "ExtraParameterFlag" string the else branch runs.
                if (Objects.equals(arguments != null ? arguments.getString("ExtraParameterFlag") : null,
                        "ONLY_SHOW_MARKETING")) {
                    if (SharedPreferenceExtentionKt.isLoggedIn(fragment.requireActivity())) {
                        fragment.getViewModel().setMarketingNotification(true);
                    }
                    SharedPreferenceExtentionKt.setMarketingPushAgreed(fragment.requireActivity(), true);
                    fragment.openNotificationSettings(true);
                    ContextExtensionsKt.showMarketingToast(fragment.requireActivity(), null);
                    fragment.dismiss();
                } else {
                    // notifications are off: show the system settings stub instead of the push layout
                    if (!ContextExtensionsKt.isNotificationEnabled(fragment.requireActivity())) {
                        // A null stub is skipped and only the layout is hidden.
                        ViewStub viewStub = fragment.getBinding().switchHelper.getViewStub();
                        if (viewStub != null) {
                            viewStub.setVisibility(View.VISIBLE);
                        }
                        fragment.getBinding().layout.setVisibility(View.GONE);
                    }
                    if (SharedPreferenceExtentionKt.isLoggedIn(fragment.requireActivity())) {
                        fragment.getViewModel().setMarketingNotification(true);
                    }
                    SharedPreferenceExtentionKt.setMarketingPushAgreed(fragment.requireActivity(), true);
                    fragment.openNotificationSettings(true);
                    // When notifications were found disabled above, layout is GONE, so the toast
                    // and dismiss are skipped and the dialog stays open showing the stub. With
                    // notifications enabled the layout stays visible and the dialog closes.
                    if (fragment.getBinding().layout.getVisibility() != View.GONE) {
                        ContextExtensionsKt.showMarketingToast(fragment.requireActivity(), null);
                        fragment.dismiss();
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
