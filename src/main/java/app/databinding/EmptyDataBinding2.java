/*
 * Binds an empty-state view to an EmptyData value and sends clicks on its title view to that
 * value's onClick function. The constructor maps six views, creates a single click handler and
 * invalidates everything, so the first executeBindings attaches that handler. setData only records
 * the value and flags a rebind, because the click callback reads the current data when the click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.EmptyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmptyDataBinding2 extends EmptyDataBinding implements ClickHandler.Listener {

    @NonNull
    public static final SparseIntArray VIEW_IDS;

    static {
        // Views listed here are placed in the mapped array by id. Each entry maps a view id to its
        // array index, which the private constructor reads back; for example, index 3 is cast to
        // the ImageView and index 4 to the message TextView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lay_content_root, 2);
        VIEW_IDS.put(R.id.imgEmpty, 3);
        VIEW_IDS.put(R.id.tv_message, 4);
        VIEW_IDS.put(R.id.tv_description, 5);
    }

    @NonNull
    public final View.OnClickListener retryClickListener;
    public long mDirtyFlags = -1L;

    public EmptyDataBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, index 1 is the only view not listed by id, and indexes 2
        // to 5 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private EmptyDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.emptyLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this
        // binding has only one click source.
        retryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the data variable. Any other id returns false so the caller knows it was not
        // handled here.
        if (7 == variableId) {
            setData((EmptyData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable EmptyData Data) {

        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The field is read at click time, so a click does nothing while data or its onClick is
        // null.
        EmptyData data = this.data;
        if (data != null) {
            Function0<Unit> dataOnClick = data.getOnClick();
            if (dataOnClick != null) {
                dataOnClick.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit set by invalidateAll attaches the listener. setData sets 0x1 alone, so
        // the rebind it requests clears the flags without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.retryClickListener);
        }
    }
}
