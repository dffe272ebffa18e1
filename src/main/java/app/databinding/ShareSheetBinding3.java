/*
 * Binds a share bottom sheet's buttons to a ShareBottomSheetFragment. The constructor maps twelve
 * views, creates six click handlers with source ids 1 to 6 and calls invalidateAll. The next
 * executeBindings attaches them to six views, and each tap reaches _internalCallbackOnClick, which
 * calls one fragment method chosen by source id. The fragment is read from mShareFragment at tap
 * time, so setShareFragment only swaps it, and a tap before any fragment is set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

import callback.ClickHandler;

public class ShareSheetBinding3 extends ShareSheetBinding2 implements ClickHandler.Listener {


    /**
     * Lists the five image views in slots 7 to 11 of the twelve-slot array; slots 0 to 6 are not
     * in the table, and the constructor casts them to the layouts and the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_kakao, 7);
        sViewsWithIds.put(R.id.iv_facebook, 8);
        sViewsWithIds.put(R.id.iv_twitter, 9);
        sViewsWithIds.put(R.id.iv_etc, 10);
        sViewsWithIds.put(R.id.iv_link, 11);
    }
    /**
     * The number in each field name differs from its source id: mCallback0 is 1, mCallback2 is 2,
     * mCallback5 is 3, mCallback1 is 4, mCallback4 is 5 and mCallback3 is 6.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback0;

    public ShareSheetBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array length, covering slots 0 to 11 used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShareSheetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TBButton) bindings[6]
        );
        this.facebookButtonLayout.setTag(null);
        this.kakaoButtonLayout.setTag(null);
        this.twitterButtonLayout.setTag(null);
        this.linkButtonLayout.setTag(null);
        this.emailButtonLayout.setTag(null);
        this.closeLayout.setTag(null);
        this.doneButton.setTag(null);
        // Stores this binding on the root under the dataBinding tag, where the library looks it up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback3 = new ClickHandler(this, 6);
        mCallback1 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 3);
        mCallback0 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit executeBindings checks; setShareFragment sets only 0x1, so the
            // listeners are attached once after a full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted; any other returns false and leaves the fragment
        // unchanged.
        if (9 == variableId) {
            setShareFragment((ShareBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareFragment(@Nullable ShareBottomSheetFragment shareFragment) {
        // No views display the fragment, so the rebind this requests leaves the listeners as they
        // are.
        this.mShareFragment = shareFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Traced through the handlers: facebookButtonLayout calls onClickETC (source 4),
            // kakaoButtonLayout calls onClickFacebook (2), twitterButtonLayout calls onClickKakao
            // (1), linkButtonLayout calls onClickCopy (5), closeLayout calls onClickTwitter (3)
            // and doneButton calls dismiss (6).
            this.facebookButtonLayout.setOnClickListener(mCallback1);
            this.kakaoButtonLayout.setOnClickListener(mCallback2);
            this.twitterButtonLayout.setOnClickListener(mCallback0);
            this.linkButtonLayout.setOnClickListener(mCallback4);
            this.closeLayout.setOnClickListener(mCallback5);
            this.doneButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mShareFragment into a local first, so the null check and the call use
        // the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                // With no fragment set, the tap is dropped.
                if (shareFragmentJavaLangObjectNull) {




                    shareFragment.onClickKakao();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                if (shareFragmentJavaLangObjectNull) {




                    shareFragment.onClickFacebook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                if (shareFragmentJavaLangObjectNull) {




                    shareFragment.onClickTwitter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                if (shareFragmentJavaLangObjectNull) {




                    shareFragment.onClickETC();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                if (shareFragmentJavaLangObjectNull) {




                    shareFragment.onClickCopy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // shareFragment
                ShareBottomSheetFragment shareFragment = mShareFragment;
                // shareFragment != null
                boolean shareFragmentJavaLangObjectNull = false;



                shareFragmentJavaLangObjectNull = (shareFragment) != (null);
                if (shareFragmentJavaLangObjectNull) {




                    // Source 6, from doneButton, closes the sheet by dismissing the fragment.
                    shareFragment.dismiss();
                }
                break;
            }
            default:
                // Ids outside 1 to 6 are ignored.
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
