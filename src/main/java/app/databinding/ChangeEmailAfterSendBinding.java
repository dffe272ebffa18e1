/*
 * Binds the screen shown after a change-email message has been sent, wiring two text views to
 * click handlers that act through the bound fragment. setFragment stores the fragment and flags
 * it, but executeBindings attaches listeners only on the invalidate-all bit. The handlers read
 * mFragment when clicked, so a fragment set after the first rebind is still used, and clicks
 * before any fragment is set do nothing. One handler asks for confirmation to resend the email;
 * the other swaps in ChangeEmailBeforeSendFragment.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.induce.ConfirmDialogBuilder;
import app.listeners.ActionClickListener;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterSendFragment;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;
import kotlin.jvm.internal.Intrinsics;

public class ChangeEmailAfterSendBinding extends ChangeEmailBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public ChangeEmailAfterSendBinding(DataBindingComponent DataBindingComponent, View view) {
        // Allocates a 9-slot bindings array: slots 3 to 8 are found by id through viewIdMap, while
        // the root and slots 1 and 2 are found through their layout binding tags.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 9, null, viewIdMap));
    }

    private ChangeEmailAfterSendBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, ((ImageView) bindings[3]), ((TextView) bindings[7]), ((TextView) bindings[8]), ((TextView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[1]), ((View) bindings[6]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Clears the layout binding tags that mapBindings used to locate these views.
        primaryText.setTag(null);
        tertiaryText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each ClickHandler forwards its click to _internalCallbackOnClick with its own id, and
        // that id selects the branch there.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Case 1 builds a resend confirmation dialog with confirm and cancel labels and an
        // ActionClickListener around the fragment. Case 2 replaces the content of lay_container
        // with a new ChangeEmailBeforeSendFragment. Any other id does nothing.
        switch (i) {
            case 1:
                // localize variables for thread safety
                ChangeEmailAfterSendFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity, so a click at that moment fails here instead of
                    // being ignored.
                    Context context = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                    Intrinsics.checkNotNullParameter(context, "context");
                    String message = context.getString(R.string.do_you_want_resend_email);
                    ActionClickListener actionClickListener = new ActionClickListener(fragment);

                    final String btnText1 = context.getString(R.string.confirm);
                    final String btnText2 = context.getString(R.string.cancel);

                    new ConfirmDialogBuilder(context, null,
                            message,
                            btnText1,
                            btnText2,
                            actionClickListener,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null);
                }
                break;
            case 2:
                // localize variables for thread safety
                Fragment fragment2 = mFragment;
                boolean fragmentJavaLangObjectNull2 = (fragment2 != null);
                if (fragmentJavaLangObjectNull2) {
                    final FragmentManager fm = fragment2
                            .requireActivity()
                            .getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "requireActivity().supportFragmentManager");
                    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.lay_container, new ChangeEmailBeforeSendFragment(), null);
                    // commit schedules the replacement; it is not run immediately.
                    ft.commit();
                }
                break;
        }
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_check, 3);
        viewIdMap.put(R.id.tv_email_title, 4);
        viewIdMap.put(R.id.tv_msg, 5);
        viewIdMap.put(R.id.view2, 6);
        viewIdMap.put(R.id.textView24, 7);
        viewIdMap.put(R.id.textView25, 8);
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        long i;
        synchronized(this) {
            i = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached once per full invalidation: primaryText gets callback 2, which
        // opens the before-send fragment, and tertiaryText gets callback 1, which opens the resend
        // dialog.
        if ((i & 0x2L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(this.primaryText, mCallback2);
            ViewExtensionsKt2.setOnSingleClickListener(this.tertiaryText, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing discards any fragment bit set earlier; executeBindings
            // never reads that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Variable id 9 is the fragment; any other id is reported as not handled by returning
        // false.
        switch (i) {
            case 9:
                setFragment((ChangeEmailAfterSendFragment) object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setFragment(ChangeEmailAfterSendFragment fragment) {
        // The field is written outside the lock. Then the dirty bit is set, observers of id 9 are
        // notified and a rebind is scheduled.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
