/*
 * Binds a recent-keyword row: it shows a keyword in a text view and reports taps on that text to
 * the holder's item listener. setViewModel and setModel each raise their own dirty bit and request
 * a rebind. executeBindings takes the flags under a lock, attaches the click listener on a full
 * invalidate, and refreshes the text when the model changes or on a full invalidate. The tap
 * callback reads mViewModel at click time and passes the keyword from the holder's binding to the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public class DeleteItemBinding2 extends ItemLayoutBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_delete, 2);
    }

    public final android.view.View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 is the view model, 0x2 the model and 0x4 a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DeleteItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the keyword text view (not listed in
        // sViewsWithIds), and 2 the delete frame from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DeleteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.mLayout.setTag(null);
        this.mTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (31 == variableId) {
            setViewModel((ui.adapter.RecentKeywordViewHolder) variable);
        }
        else if (6 == variableId) {
            setModel((app.category.SearchKeyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ui.adapter.RecentKeywordViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setModel(app.category.SearchKeyword Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is one of the two bits tested by the 0x6 mask in executeBindings, so a new
            // model refreshes the text on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a model set in between is shown now and is still
        // flagged for another pass.
        app.category.SearchKeyword model = mModel;

        if ((dirtyFlags & 0x4L) != 0) {
                app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mTextView, mClickListener);
        }
        // 0x6 covers a model change or a full invalidate. For example, flags 0x2 give 0x2 & 0x6 =
        // 2, so the text updates but the click listener is not reattached. A null model passes
        // null as the text.
        if ((dirtyFlags & 0x6L) != 0) {
                app.base.ViewExtensionsKt2.setTextOrHide(this.mTextView, (model != null ? model.keyword : null));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        ui.adapter.RecentKeywordViewHolder viewModel;
        boolean viewModelNonNull = false;

        viewModel = mViewModel;

        viewModelNonNull = (viewModel) != (null);
        if (viewModelNonNull) {
            // pass the bound keyword to the adapter's listener for removal
            BaseListAdapter2.ItemActionListener listener = viewModel.itemListener;
            if (listener != null) {
                app.category.SearchKeyword model = viewModel.binding.mModel;
                // A null model still calls the listener, with null; only a null listener skips the
                // call.
                listener.onCopyLink(model != null ? model.keyword : null);
            }
        }
    }
}
