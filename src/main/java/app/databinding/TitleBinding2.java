/*
 * Binding for a dropdown row: a ConstraintLayout root with a title TextView, tied to a
 * DropdownAdapter.DropdownViewHolder stored by setItem. invalidateAll sets dirty bit 0x2, which
 * makes executeBindings attach a single ClickHandler to the root. A tap reports the holder's
 * current binding adapter position to the holder's ItemActionListener. The position is therefore
 * read at click time, not when the item was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.DropdownAdapter;

import callback.ClickHandler;

public class TitleBinding2 extends AdapterItemBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewsIndex = new SparseIntArray();

    /**
     * Bit 0x2 asks for the click listener to be attached, and bit 0x1 is raised by setItem. The
     * starting value of all ones is replaced with 0x2 by the constructor.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener onClick;

    static {
        viewsIndex.put(R.id.tv_title, 1);
    }

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, found by tag, and tv_title in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsIndex));
    }

    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0, (ConstraintLayout) map[0], (TextView) map[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created with id 1. _internalCallbackOnClick ignores the id because this binding has only
        // one callback.
        onClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int value, View v) {
        // The holder and its listener may each be null, and either case makes the tap do nothing.
        DropdownAdapter.DropdownViewHolder holder = mItem;
        if (holder != null) {
            BaseListAdapter2.ItemActionListener listener = holder.listener;
            if (listener != null) {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // has no bound position, and that value is passed on unchanged.
                listener.onPositionSelected(holder.getBindingAdapterPosition());
            }
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0L;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x2 rewires the listener. A new item (bit 0x1) needs no rewiring because the
        // click reads mItem.
        if ((localDirtyFlags & 0x2L) != 0) {
            rootLayout.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 31 is the one setItem notifies with; any other id is rejected with false.
        if (31 == variableId) {
            setItem((DropdownAdapter.DropdownViewHolder) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(DropdownAdapter.DropdownViewHolder adapter) {
        // Stored before the flag is raised, so the scheduled rebind sees the new holder.
        this.mItem = adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
