/*
 * Binds the email change screen shown before a verification mail is sent. It maps five view slots
 * and wires helperText so a tap asks the fragment to send the verification email. The fragment
 * arrives through setVariable id 9 or setFragment, and it is read only at click time.
 * invalidateAll sets bit 2, the bit that makes executeBindings attach the listener; setFragment
 * sets only bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class ChangeEmailBeforeSendBinding extends ChangeEmailBinding2 implements ClickHandler.Listener {

    /**
     * Fixed slots 2 to 4 hold the views found by id. Slot 0 is the root, and slot 1 is the
     * TextView whose tag the constructor clears as helperText.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_email_title, 2);
        viewIdMap.put(R.id.lay_email, 3);
        viewIdMap.put(R.id.et_email, 4);
    }

    public final View.OnClickListener callback;
    public long mDirtyFlags = -1L;

    public ChangeEmailBeforeSendBinding(DataBindingComponent component, View localView) {
        this(component, localView, ViewDataBinding.mapBindings(component, localView, 5, null, viewIdMap));
    }

    private ChangeEmailBeforeSendBinding(DataBindingComponent bindingComponent, View localRoot, Object[] bindings) {
        super(bindingComponent, localRoot, 0, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        helperText.setTag(null);
        localRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 given here is not checked: the callback ignores its id argument.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Any click from this handler calls sendVerifyEmail, whatever the id or view; with no
        // fragment set the tap is dropped.
        final ChangeEmailBeforeSendFragment fragment = this.fragment;
        boolean fragmentNotNull = (fragment != null);
        if(fragmentNotNull) {
            fragment.sendVerifyEmail();
        }
    }

    @Override
    public void executeBindings() {
        // The bit test happens inside the lock and the listener is set outside it. After
        // construction the flags are 2, so 2 & 2 is nonzero and the listener is attached. After
        // setFragment they become 1 and the block is skipped.
        boolean helperTextOnline1;
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            if((dirtyFlags & 2L) != 0L) {
                helperTextOnline1 = true;
            }
            else {
                helperTextOnline1 = false;
            }
        }
        if(helperTextOnline1) {
            ViewExtensionsKt2.setOnSingleClickListener(helperText, callback);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; the cast throws ClassCastException for an object of any other
        // type.
        if(9 == variableId) {
            this.setFragment((ChangeEmailBeforeSendFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ChangeEmailBeforeSendFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        requestRebind();
    }
}
