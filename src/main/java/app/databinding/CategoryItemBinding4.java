/*
 * Binds a category list item and sends taps on its root layout back to the bound view holder. The
 * constructor maps the inflated views, tags the root with this binding and requests a first
 * rebind. executeBindings then attaches one click listener. Its callback,
 * _internalCallbackOnClick, reads the current mListener at tap time, hands a Bundle holding the
 * holder's category to the adapter listener, and logs an analytics event when the category has a
 * name. The setters, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and
 * touch it under a lock on this.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CategoryAdapter;
import com.rennovik.app.utils.AnalyticsEvents;

public class CategoryItemBinding4 extends CategoryItemBinding3 implements ClickHandler.Listener {

    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_category, 1);
        sViewsWithIds.put(R.id.tv_category, 2);
    }

    public final android.view.View.OnClickListener mClickListener;
    /**
     * Starts with every bit set, so a binding is pending until invalidateAll narrows it to 0x4.
     * Bit 0x1 marks a listener change and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Requests a three-slot array: index 0 is the root ConstraintLayout, and indexes 1 and 2
        // are the image and text views registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.mLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this layout has only one
        // clickable target, so the callback ignores the id.
        mClickListener = new ClickHandler(this, 1);
        // Runs last so every field above is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests only this bit.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong type for a known id fails with ClassCastException.
        if (31 == variableId) {
            setListener((CategoryAdapter.HorizontalViewHolder) variable);
        }
        else if (6 == variableId) {
            setCategory((CategoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(CategoryAdapter.HorizontalViewHolder Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setCategory(CategoryResponse Category) {
        this.mCategory = Category;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so a setter that runs during binding raises
            // flags for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches the click listener. For example, after setListener
        // alone the flags are 0x1, 0x1 & 0x4 is 0, and nothing is rebound; the callback still sees
        // the new listener because it reads mListener at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
                app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mLayout, mClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the uses below see the same holder.
        CategoryAdapter.HorizontalViewHolder listener = mListener;
        boolean listenerNonNull = false;

        listenerNonNull = (listener) != (null);
        if (listenerNonNull) {
            // hand the selected category to the adapter's listener and log the menu selection
            Bundle bundle = new Bundle();
            // The category is read from the holder's own binding, not from this one, so the Bundle
            // carries whatever that binding holds at tap time.
            bundle.putParcelable("ExtraParameterCategory", listener.binding.mCategory);
            BaseListAdapter2.ItemActionListener adapterListener = listener.listener;
            if (adapterListener != null) {
                adapterListener.onSaveState(bundle);
            }
            CategoryResponse category = listener.binding.mCategory;
            // A null category or name only skips the analytics call; the adapter listener above
            // has already been called.
            if (category != null) {
                String name = category.getName();
                if (name != null) {
                    // No subcategory, so the button title is the category name alone.
                    AnalyticsEvents.Companion.trackCategoryButtonClicked(listener.binding.mImageView.getContext(), "discover/menu", name, null);
                }
            }
        }
    }
}
