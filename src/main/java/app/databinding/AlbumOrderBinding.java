/*
 * Binds one selectable album tile and keeps an ordered selection list in step with taps on it. The
 * constructor maps five views, registers this binding on the root and calls invalidateAll, whose
 * 0x4 bit makes the next executeBindings attach the one click handler to itemLayout. A tap reaches
 * _internalCallbackOnClick, which works on the view holder set through setBucketInfo. It either
 * removes the holder's bound element from its buckets list and renumbers the rest, or appends it
 * with the next order number unless the list is full, and then calls the holder's listener.
 */
package app.databinding;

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
import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import callback.ClickHandler;
import app.contents.BucketListViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class AlbumOrderBinding extends BucketItemBinding implements ClickHandler.Listener {


    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is not listed and holds
     * the ConstraintLayout passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.view_dim_background, 4);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    public AlbumOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlbumOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        this.itemLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only one; this handler forwards taps to _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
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
            // Replaces the flags rather than ORing them: 0x4 is the bit executeBindings checks
            // before attaching the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setBucketInfo((BucketListViewHolder) variable);
        }
        else if (6 == variableId) {
            // Stores the element without touching mDirtyFlags or requesting a rebind, the same as
            // setBucketElement.
            this.mBucketElement = (BucketElement) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBucketElement(@Nullable BucketElement bucketElement) {
        this.mBucketElement = bucketElement;
    }

    @Override
    public void setBucketInfo(@Nullable BucketListViewHolder bucketInfo) {
        this.mBucketInfo = bucketInfo;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed, but executeBindings acts only on 0x4, so this
            // rebind attaches nothing; clicks read mBucketInfo at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // bucketInfo != null
        boolean bucketInfoJavaLangObjectNull = false;
        // bucketInfo
        BucketListViewHolder bucketInfo = mBucketInfo;
        int index = 0;



        bucketInfoJavaLangObjectNull = (bucketInfo) != (null);
        if (bucketInfoJavaLangObjectNull) {




            // look for the bound element among the selected ones
            BucketElement selected = null;
            ArrayList<BucketElement> selectedItems = bucketInfo.buckets;
            if (selectedItems != null) {
                for (BucketElement item : selectedItems) {
                    // The element compared comes from the holder's binding, not from this
                    // binding's own mBucketElement, and items match by origin path, so a null
                    // element matches an item whose path is null.
                    BucketElement current = bucketInfo.binding.mBucketElement;
                    if (Intrinsics.areEqual(current != null ? current.getOriginPath() : null, item.getOriginPath())) {
                        selected = item;
                        break;
                    }
                }
            }
            if (selected != null) {
                // deselect and renumber the remaining items
                ArrayList<BucketElement> items = bucketInfo.buckets;
                if (items != null) {
                    items.remove(selected);
                }
                ArrayList<BucketElement> remaining = bucketInfo.buckets;
                if (remaining != null) {
                    for (BucketElement item : remaining) {
                        // Orders run from 1: removing B from A(1), B(2), C(3) leaves A(1), C(2).
                        int order = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        item.setOrder(order);
                        index = order;
                    }
                }
            } else {
                // select unless the limit has been reached
                Integer maxCount = bucketInfo.selectedId;
                ArrayList<BucketElement> items = bucketInfo.buckets;
                // The list counts as full when its size equals selectedId; when both are null the
                // comparison also holds and the tap is ignored, and a non-null limit with a null
                // list falls through.
                if (Intrinsics.areEqual(maxCount, items != null ? Integer.valueOf(items.size()) : null)) {
                    // Returning here also skips the listener call below.
                    return;
                }
                BucketElement current = bucketInfo.binding.mBucketElement;
                if (current != null) {
                    ArrayList<BucketElement> target = bucketInfo.buckets;
                    if (target != null) {
                        target.add(current);
                    }
                }
                ArrayList<BucketElement> updated = bucketInfo.buckets;
                if (updated != null) {
                    int size = updated.size();
                    // The appended element is last, so it gets the new size as its order: two
                    // selected items plus this one gives order 3.
                    BucketElement last = CollectionsKt.lastOrNull(bucketInfo.buckets);
                    if (last != null) {
                        last.setOrder(size);
                    }
                }
            }
            // Runs after both the removal and the append path, but not after the early return for
            // a full list.
            BaseListAdapter2.ItemActionListener listener = bucketInfo.listener;
            if (listener != null) {
                listener.onCopyLink("");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
