/*
 * Binds an image slider dialog layout in which one view, tabIndicator, dismisses the dialog when
 * tapped. Nine slots are mapped: slot 0 is the root FrameLayout, slot 1 comes from a binding tag,
 * and slots 2 to 8 come by view id. invalidateAll sets bit 0x2, and executeBindings attaches the
 * single click handler only when that bit is present. setViewModel stores the dialog and sets bit
 * 0x1, which re-attaches nothing because the click reads mViewModel at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;

import callback.ClickHandler;
import app.fragments.CategoryTutorialDialog;

public class ImageSliderBinding extends app.databinding.TabPagerBinding4 implements ClickHandler.Listener  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the nine-element bindings array that the private constructor
        // reads.
        sViewsWithIds.put(R.id.vp_images, 2);
        sViewsWithIds.put(R.id.lay_description, 3);
        sViewsWithIds.put(R.id.main_title_text, 4);
        sViewsWithIds.put(R.id.sub_title_text, 5);
        sViewsWithIds.put(R.id.tv_prev, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.indicator, 8);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ImageSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ImageSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in a different order from their slots. For example, slot 8, the
        // TabLayout, comes second, and slot 2, the ViewPager2, comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[8], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
                (ViewPager2) bindings[2]);
        this.tabIndicator.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the listener field is set when executeBindings uses it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is the only bit executeBindings acts on.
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
        // Only id 9 is accepted, and the value is cast to CategoryTutorialDialog, so a different
        // type under id 9 throws ClassCastException. Other ids return false.
        if (9 == variableId) {
            setViewModel((CategoryTutorialDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryTutorialDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 9 is notified before the superclass is asked to rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a bit set by a concurrent
            // setter survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2 and sets the listener. A pass
        // triggered only by setViewModel sees 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabIndicator.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DialogFragment viewModel = mViewModel;
        // With no dialog stored, the tap does nothing. Otherwise the dialog is dismissed through
        // DialogFragment.dismiss, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}
