/*
 * Binds a share bottom sheet to a ShareBottomSheetFragment, turning taps on its share layouts and
 * cancel button into calls on that fragment. The constructor gathers 12 view slots, passes them to
 * the superclass and builds six ClickHandler objects with ids 1 to 6, all reporting to
 * _internalCallbackOnClick. invalidateAll sets bit 0b10, and executeBindings attaches the handlers
 * when that bit is present. Each click looks up the fragment at that moment, so changing it
 * through setFragment needs no listener update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

public class ShareSheetBinding extends ShareBottomSheetBinding2 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The icon ImageViews are located by id into slots 7 to 11; the layouts and the button
        // take slots 0 to 6 through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_kakao, 7);
        sViewsWithIds.put(R.id.iv_twitter, 8);
        sViewsWithIds.put(R.id.iv_insta, 9);
        sViewsWithIds.put(R.id.iv_etc, 10);
        sViewsWithIds.put(R.id.iv_link, 11);
    }

    public long mDirtyFlags = -1L;

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root, the five layouts, the button and the five icons, with no
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[11],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (TBButton) bindings[6]
        );
        // Clears the tags that data binding used to find these views.
        this.layoutFacebook.setTag(null);
        this.layoutTwitter.setTag(null);
        this.layoutKakao.setTag(null);
        this.layoutLink.setTag(null);
        this.layoutInstagram.setTag(null);
        this.layoutMore.setTag(null);
        this.btnCancel.setTag(null);
        // Storing the binding on the root lets the library find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The id given to each handler selects the fragment call in _internalCallbackOnClick, and
        // executeBindings decides which view gets which handler.
        mClickListener5 = new ClickHandler(this, 5);
        mClickListener6 = new ClickHandler(this, 6);
        mClickListener3 = new ClickHandler(this, 3);
        mClickListener4 = new ClickHandler(this, 4);
        mClickListener1 = new ClickHandler(this, 1);
        mClickListener2 = new ClickHandler(this, 2);

        invalidateAll();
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
            // Replaces the flags with the one bit that executeBindings tests.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int variableId, View __v) {
        // Read once so the chosen branch uses a single fragment reference.
        ShareBottomSheetFragment fragment = this.fragment;

        // Every branch does nothing when no fragment has been set.
        if (variableId == 1) {
            boolean fragmentJavaLangObjectNull1 = (fragment) != (null);
            if (fragmentJavaLangObjectNull1) {
                fragment.onClickKakao();
            }
        } else if (variableId == 2) {
            boolean fragmentJavaLangObjectNull2 = (fragment) != (null);
            if (fragmentJavaLangObjectNull2) {
                fragment.onClickETC();
            }
        } else if (variableId == 3) {
            boolean fragmentJavaLangObjectNull3 = (fragment) != (null);
            if (fragmentJavaLangObjectNull3) {
                fragment.onClickTwitter();
            }
        } else if (variableId == 4) {
            boolean fragmentJavaLangObjectNull4 = (fragment) != (null);
            if (fragmentJavaLangObjectNull4) {
                fragment.onClickFacebook();
            }
        } else if (variableId == 5) {
            boolean fragmentJavaLangObjectNull5 = (fragment) != (null);
            if (fragmentJavaLangObjectNull5) {
                // Id 5 is attached to layoutLink, so a tap there calls onClickCopy.
                fragment.onClickCopy();
            }
        } else if (variableId == 6) {
            boolean fragmentJavaLangObjectNull6 = (fragment) != (null);
            if (fragmentJavaLangObjectNull6) {
                // Id 6 belongs to btnCancel and closes the sheet.
                fragment.dismiss();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any flag set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // setFragment sets 0b1, which this test ignores; only a full invalidation attaches
        // listeners.
        if ((dirtyFlags & 0b10L) != 0) {
            // The handler ids here must match the branches in _internalCallbackOnClick; for
            // example, layoutMore gets 2, which calls onClickETC.
            this.layoutFacebook.setOnClickListener(mClickListener4);
            this.layoutTwitter.setOnClickListener(mClickListener3);
            this.layoutKakao.setOnClickListener(mClickListener1);
            this.layoutLink.setOnClickListener(mClickListener5);
            this.layoutMore.setOnClickListener(mClickListener2);
            this.btnCancel.setOnClickListener(mClickListener6);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only variable id handled; any other id returns false.
        if (9 == variableId) {
            setFragment((ShareBottomSheetFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final View.OnClickListener mClickListener5;
    public final View.OnClickListener mClickListener6;
    public final View.OnClickListener mClickListener3;
    public final View.OnClickListener mClickListener4;
    public final View.OnClickListener mClickListener1;
    public final View.OnClickListener mClickListener2;

    @Override
    public void setFragment(
            ShareBottomSheetFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Marks the fragment bit before notifying observers under id 9 and scheduling a
            // rebind.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
