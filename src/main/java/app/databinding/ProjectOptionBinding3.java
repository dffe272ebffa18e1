/*
 * Binds one reward option row to a RewardOptionViewHolder and a ProjectOptionElement, sending
 * clicks on the row root and on the option list to the holder's onSelect. The constructor maps
 * eight views, creates two click handlers with source ids 1 and 2 and calls invalidateAll. The 0x4
 * flag it sets makes the first executeBindings attach both listeners. setViewModel flags a rebind
 * and setOption only stores the element. Neither value is read while binding, because the click
 * callback reads the current holder when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.contents.RewardOptionViewHolder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectOptionElement;

public class ProjectOptionBinding3 extends ProjectOptionBinding2 implements ClickHandler.Listener {

    @NonNull
    public static final SparseIntArray VIEW_IDS;

    static {
        // Views listed here get their array index. Index 0 is the root, and index 1, which is not
        // listed, is the RecyclerView passed to the parent as the option list.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_divider, 2);
        VIEW_IDS.put(R.id.rb_selector, 3);
        VIEW_IDS.put(R.id.tv_select_count, 4);
        VIEW_IDS.put(R.id.tv_price, 5);
        VIEW_IDS.put(R.id.tv_left_count, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
    }

    @NonNull
    public final View.OnClickListener optionClickListener;
    @NonNull
    public final View.OnClickListener selectClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProjectOptionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ProjectOptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RadioButton) bindings[3],
                (RecyclerView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[2]);
        // The root is kept in this class's own field because the parent constructor is not given
        // bindings[0].
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionList.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 and 2 come back as the sourceId in _internalCallbackOnClick.
        selectClickListener = new ClickHandler(this, 1);
        optionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the view model and id 6 the option. Any other id returns false.
        if (11 == variableId) {
            setViewModel((RewardOptionViewHolder) variable);
        } else if (6 == variableId) {
            setOption((ProjectOptionElement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(@Nullable ProjectOptionElement Option) {
        // No flag is set and no rebind is requested, and executeBindings never reads the option.
        this.option = Option;
    }

    @Override
    public void setViewModel(@Nullable RewardOptionViewHolder ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1. executeBindings acts only on 0x4, so after this call alone the flags
            // are 0x1 and the requested rebind just clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both sources call onSelect, so a click on the row root or on the option list selects the
        // option. A null holder makes the click do nothing.
        switch (sourceId) {
            case 1: {
                RewardOptionViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSelect();
                }
                break;
            }
            case 2: {
                RewardOptionViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSelect();
                }
                break;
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
        // Listeners are attached only when invalidateAll has set 0x4, not on each view model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.selectClickListener);
            this.optionList.setOnClickListener(this.optionClickListener);
        }
    }
}
