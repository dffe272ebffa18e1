/*
 * Binds one bucket row in a list, whose only behaviour is a click on the root layout that reports
 * the bucket's id to the adapter's action listener. The constructor maps four slots, creates the
 * listener with callback id 1 and invalidates. executeBindings attaches that listener when bit 4
 * is set. setVariable routes id 31 to the view holder and id 6 to the bucket. The click path reads
 * the bucket through the holder's binding rather than through this binding's own field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.contents.BindingViewHolder;
import callback.ClickHandler;

public class BucketItemBinding3 extends BucketItemBinding2 implements ClickHandler.Listener {
    /**
     * Slots 1 to 3 are the photo and the two texts; slot 0 is the root layout, found without an id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }

    public final View.OnClickListener itemClickListener;
    public final ConstraintLayout layRoot;
    public long dirtyFlags = -1L;

    public BucketItemBinding3(DataBindingComponent clazz, View view) {
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 4, null, sViewsWithIds));
    }

    private BucketItemBinding3(DataBindingComponent clazz, View view, Object[] bindings) {
        super(clazz, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        layRoot = (ConstraintLayout) bindings[0];
        layRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ClickHandler forwards clicks to _internalCallbackOnClick with id 1; that method ignores
        // the id because there is only one listener.
        itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BindingViewHolder holder = this.viewModel;
        if (holder != null) {
            BaseListAdapter2.ItemActionListener listener = holder.listener;
            if (listener != null) {
                BucketElement element = holder.binding.bucket;
                listener.onCopyLink(element != null ? element.getBucketId() : null);
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached after construction or a
        // full invalidation, not after view-model changes.
        if ((flags & 0x4L) != 0) {
            this.layRoot.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 31 and 6 and false for anything else.
        if (31 == variableId) {
            setViewModel((BindingViewHolder) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setBucket((BucketElement) variable);
        }

        return true;
    }

    @Override
    public void setBucket(BucketElement bucket) {
        // Stores the bucket without marking flags or requesting a rebind.
        this.bucket = bucket;
    }

    @Override
    public void setViewModel(BindingViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records a view-model change; executeBindings tests only bit 4, so this alone
            // does not reattach the listener.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
