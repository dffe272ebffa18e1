/*
 * Concrete binding for a share bottom sheet with six share targets and a close button, wired to a
 * ShareBottomSheetFragment. The constructor builds seven ClickHandler listeners with ids 1 to 7,
 * which match the cases in _internalCallbackOnClick, and executeBindings attaches them to the
 * views on a full rebind. Clicks read mFragment when they happen, so a later setFragment takes
 * effect without reattaching the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

public class ShareBottomSheetBinding extends ShareSheetBinding4 implements ClickHandler.Listener {
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final View.OnClickListener dismissClickListener;
    public final View.OnClickListener etcClickListener;
    public final View.OnClickListener linkClickListener;
    public final View.OnClickListener instaClickListener;
    public final View.OnClickListener facebookClickListener;
    public final View.OnClickListener kakaoClickListener;
    public final View.OnClickListener twitterClickListener;

    static {
        // Image views are mapped by id into slots 8 to 13 of the 14-slot array. Slots 0 to 7 hold
        // the root and the seven clickable views, which are found by binding tag and untagged in
        // the constructor.
        sparseIdMap.put(com.rennovik.app.R.id.iv_kakao, 8);
        sparseIdMap.put(com.rennovik.app.R.id.iv_twitter, 9);
        sparseIdMap.put(com.rennovik.app.R.id.iv_insta, 10);
        sparseIdMap.put(com.rennovik.app.R.id.iv_facebook, 11);
        sparseIdMap.put(com.rennovik.app.R.id.iv_etc, 12);
        sparseIdMap.put(com.rennovik.app.R.id.iv_link, 13);
    }

    public ShareBottomSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sparseIdMap));
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickKakao();
                }
                return;
            }
            case 2: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickTwitter();
                }
                return;
            }
            case 3: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickInsta();
                }
                return;
            }
            case 4: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickFacebook();
                }
                return;
            }
            case 5: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickETC();
                }
                return;
            }
            case 6: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onClickCopy();
                }
                return;
            }
            case 7: {
                ShareBottomSheetFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            this.layEtc.setOnClickListener(this.etcClickListener);
            this.layFacebook.setOnClickListener(this.facebookClickListener);
            this.layInsta.setOnClickListener(this.instaClickListener);
            this.layKakao.setOnClickListener(this.kakaoClickListener);
            this.layLink.setOnClickListener(this.linkClickListener);
            this.layTwitter.setOnClickListener(this.twitterClickListener);
            this.btnClose.setOnClickListener(this.dismissClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (9 != i) {
            return false;
        }
        setFragment((ShareBottomSheetFragment) obj);
        return true;
    }

    @Override
    public void setFragment(ShareBottomSheetFragment shareBottomSheetFragment) {
        this.mFragment = shareBottomSheetFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public ShareBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[12], (ImageView) objArr[11], (ImageView) objArr[10], (ImageView) objArr[8], (ImageView) objArr[13], (ImageView) objArr[9], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[0], (TBButton) objArr[7]);
        this.dirtyFlags = -1L;
        this.layEtc.setTag(null);
        this.layFacebook.setTag(null);
        this.layInsta.setTag(null);
        this.layKakao.setTag(null);
        this.layLink.setTag(null);
        this.layRoot.setTag(null);
        this.layTwitter.setTag(null);
        this.btnClose.setTag(null);
        // Registers this binding under the root view's dataBinding tag, so the library can
        // retrieve the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created after super returns, and invalidateAll runs only after all
        // seven exist, so the rebind it schedules attaches non-null listeners.
        this.dismissClickListener = new ClickHandler(this, 7);
        this.etcClickListener = new ClickHandler(this, 5);
        this.linkClickListener = new ClickHandler(this, 6);
        this.instaClickListener = new ClickHandler(this, 3);
        this.facebookClickListener = new ClickHandler(this, 4);
        this.kakaoClickListener = new ClickHandler(this, 1);
        this.twitterClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
}
