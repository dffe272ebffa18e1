/*
 * Asks the user to confirm resending a phone authentication number when titleText is tapped.
 * executeBindings attaches mCallback to titleText. _internalCallbackOnClick then builds a
 * ConfirmDialogBuilder with the resend message, confirm and cancel labels, and a
 * DialogClickListener wrapping the fragment. The fragment is read from the inherited fragment
 * field at click time. mDirtyFlags, shared under synchronized(this), triggers listener binding
 * only through its value-2 bit.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;

import app.base.ViewExtensionsKt2;
import app.click3.DialogClickListener;
import app.induce.ConfirmDialogBuilder;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public class ChangePhoneFragmentBinding2 extends ChangePhoneFragmentBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots 3 to 14 of the 15-slot array. Slots 0 to 2 hold the root FrameLayout,
     * a ConstraintLayout and titleText, as the private constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The listener for titleText, created before invalidateAll so the first binding pass can
     * attach it.
     */
    public final View.OnClickListener mCallback;
    // bit 0: fragment variable changed, bit 1: click listener still has to be bound
    public long mDirtyFlags = -1L;

    static {
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_phone, 3);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.et_phone, 4);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_dim, 5);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_code, 6);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_code_input, 7);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.et_code, 8);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.tv_timer, 9);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_phone_msg, 10);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.lay_privacy, 11);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.cb_privacy, 12);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.tv_privacy, 13);
        ChangePhoneFragmentBinding2.sViewsWithIds.put(R.id.tv_confirm, 14);
    }


    public ChangePhoneFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, ChangePhoneFragmentBinding2.sViewsWithIds));
    }

    private ChangePhoneFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the widget type the parent expects; a layout with another type at a
        // mapped id fails with ClassCastException.
        super(bindingComponent, view, 0, (CheckBox) bindings[12], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (ConstraintLayout) bindings[6], (TextInputLayout) bindings[7], (View) bindings[5], (TextInputLayout) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[9]);

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the tags on the two root views and titleText once mapBindings has found them.
        this.titleText.setTag(null);
        // Stores this binding under the view's dataBinding tag so the library can look it up from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing while no fragment is set; the click id is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ChangePhoneFragment changePhoneFragment = this.fragment;

        if ((changePhoneFragment != null ? 1 : 0) != 0) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity, so a tap after detaching fails here.
            Context requireContext = changePhoneFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");

            Intrinsics.checkNotNullParameter(requireContext, "context");

            // All strings come from the activity context, and null is passed for the second
            // argument and the trailing arguments. DialogClickListener wraps the fragment, and the
            // constructed builder is not kept in a variable.
            new ConfirmDialogBuilder(requireContext,
                    null, requireContext.getString(R.string.alert_msg_authenticate_number_resend),
                    requireContext.getString(R.string.confirm),
                    requireContext.getString(R.string.cancel),
                    new DialogClickListener(changePhoneFragment), null,
                    null, null, null, null, null
            );
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are read and zeroed under the lock, so any change made during binding is kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Only the value-2 bit, set by invalidateAll, attaches the listener; the value-1 bit
            // from setFragment is just cleared.
            ViewExtensionsKt2.setOnSingleClickListener(this.titleText, this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after
            // invalidateAll or setFragment.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;

        // Only variable id 9 is accepted; other ids return false.
        if (9 == i) {
            setFragment((ChangePhoneFragment) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setFragment(ChangePhoneFragment changePhoneFragment) {
        this.fragment = changePhoneFragment;
        synchronized (this) {
            // Marks the fragment bit, but no view depends on it, so the next pass only clears it.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
