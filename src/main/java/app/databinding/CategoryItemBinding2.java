/*
 * Binds a category tile (icon and name) and turns a tap on its root into a category search
 * request. The constructor maps three views, wraps this binding in a ClickHandler with source id 1
 * and marks the click bit dirty, so the first executeBindings attaches that handler to the root.
 * setVariable and the typed setters store the adapter's view holder and the category. The click
 * callback reads the holder only when the tap happens, builds a search filter and bundle, hands
 * them to the holder's listener and then logs an analytics event.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.CategoryAdapter;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SearchFilter;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class CategoryItemBinding2 extends CategoryBaseBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Routes taps back to _internalCallbackOnClick with source id 1.
     */
    public final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new adapter listener and 0x4 marks a full invalidation; executeBindings acts
     * only on 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_category, 1);
        viewIdMap.put(R.id.tv_category, 2);
    }

    public CategoryItemBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private CategoryItemBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (ImageView) objects[1], (TextView) objects[2]
    );
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on full invalidation; a later adapter listener needs no
        // rebind here because the click callback reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.rootLayout, this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 goes through setAdapterListener so the dirty bit and change notification fire; id
        // 6 only stores the category, and any other id returns false.
        if (31 == variableId) {
            setAdapterListener((CategoryAdapter.ImageViewHolder) variable);
        }
        else if (6 == variableId) {
            this.category = (CategoryResponse) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryResponse category) {
        this.category = category;
    }

    @Override
    public void setAdapterListener(@Nullable CategoryAdapter.ImageViewHolder adapterListener) {
        this.adapterListener = adapterListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CategoryAdapter.ImageViewHolder adapterListener = this.adapterListener;
        if (adapterListener != null) {
            SearchFilter filter = new SearchFilter();
            // The category comes from the holder's binding, not this.category. A null category
            // gives a null slug and a breadcrumb ending in "null"; a category named "Sofa" gives
            // "GNB/카테고리/Sofa".
            CategoryResponse category = adapterListener.binding.category;
            filter.category = category != null ? category.getSlug() : null;
            filter.breadcrumb = "GNB/카테고리/" + (category != null ? category.getName() : null);

            Bundle bundle = new Bundle();
            bundle.putParcelable("ExtraParameterSearchFilter", filter);
            bundle.putString("ExtraParameterButtonTitle", category != null ? category.getName() : null);
            BaseListAdapter2.ItemActionListener listener = adapterListener.listener;
            if (listener != null) {
                listener.onSaveState(bundle);
            }

            // Read again: the listener may have changed the bound category
            category = adapterListener.binding.category;
            String name;
            // The analytics event is sent only when both the category and its name are non-null,
            // and only after the listener has received the bundle.
            if (category != null && (name = category.getName()) != null) {
                AnalyticsEvents.Companion.trackCategoryButtonClicked(
                        adapterListener.binding.iconImage.getContext(),
                        "main",
                        name,
                        null
                );
            }
        }
    }
}
