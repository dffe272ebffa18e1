/*
 * Binds the payment settings header's two icons to its fragment: one icon goes back and the other
 * starts the fragment's pick launcher. setFragment stores the fragment and requests a rebind,
 * while executeBindings only attaches the two click listeners on a full refresh. Taps arrive
 * through click handlers tagged with source ids 1 and 2 and are dispatched by
 * _internalCallbackOnClick, which reads the fragment at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;
import callback.ClickHandler;

public class FragmentPaymentBindingImpl extends PaymentBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots 3 to 8 of the nine-slot bindings array; slots 1 and 2 are found by
     * tag, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * mCallback3 carries source id 2 and mCallback2 source id 1, so firstIcon, which gets
     * mCallback3, starts the launcher, and secondIcon goes back.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.rennovik.app.R.id.textView6, 4);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_empty_payment, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_swipe_refresh, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_payment, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.progressBar, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback3 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock keeps a concurrent setFragment bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners; a fragment change alone (0x1 & 0x2 = 0)
        // updates nothing, since taps read the current fragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstIcon.setOnClickListener(mCallback3);
            this.secondIcon.setOnClickListener(mCallback2);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false, and a value that is not a PaymentFragment
        // fails the cast.
        if (9 == variableId) {
            setFragment((PaymentFragment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(PaymentFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x1 is set before the rebind is requested so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Source 1 goes back, source 2 starts the fragment's result launcher.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // A null fragment or a null launcher makes the tap do nothing; launch gets 0
                    // as its input and no options.
                    ActivityResultLauncher<Integer> fragmentPickLauncher = fragment.pickLauncher;
                    if (fragmentPickLauncher != null) {
                        fragmentPickLauncher.launch(0, null);
                    }
                }
            }
        } else {
            PaymentFragment fragment = this.fragment;
            boolean fragmentJavaLangObjectNull = false;
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // The tap goes through the activity's back dispatcher, so registered back
                // callbacks run before the default back action.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
