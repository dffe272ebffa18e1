/*
 * Binds one project option row. It attaches three click listeners, for select, decrease and
 * increase, and turns those clicks into calls on the view holder's callbacks. Nothing else is
 * rendered here: executeBindings acts only on a full invalidation. The option is read at click
 * time from the view holder's binding. A count change is reported as the adapter position plus the
 * new count, and the update itself is left to the callback.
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

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.contents.ProjectOptionViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.rennovik.app.core.network.models.ProjectOptionElement;

public class ProjectOptionItemBinding extends ProjectOptionBinding implements ClickHandler.Listener {

    /**
     * Five views are found by ID into slots 4 to 8. Slots 0 to 3 hold the root and the three
     * tagged image views.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.rennovik.app.R.id.tv_title, 4);
        viewsWithIds.put(com.rennovik.app.R.id.lay_option_details, 5);
        viewsWithIds.put(com.rennovik.app.R.id.lay_limit_count, 6);
        viewsWithIds.put(com.rennovik.app.R.id.tv_limit_count, 7);
        viewsWithIds.put(com.rennovik.app.R.id.tv_money, 8);
    }

    /**
     * Dirty bits: 0x1 is viewModel and 0x4 a full invalidation. The field starts at -1, but the
     * constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * Click ids: mCallback32 is 1 (select), mCallback33 is 2 (decrease) and mCallback34 is 3
     * (increase). Each ClickHandler passes its id back to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback32;

    public ProjectOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private ProjectOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts by slot index must match the layout's view types and the parent constructor's
        // parameter order; a mismatch fails with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4]);
        this.ivMinus.setTag(null);
        this.ivCountPlus.setTag(null);
        this.ivSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback33 = new ClickHandler(this, 2);
        mCallback34 = new ClickHandler(this, 3);
        mCallback32 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 is the only bit that executeBindings checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes through setViewModel, which marks a dirty bit. Id 6 only stores the option,
        // the same as setOption does.
        if (11 == variableId) {
            setViewModel((ProjectOptionViewHolder) variable);
        }
        else if (6 == variableId) {
            this.option = (ProjectOptionElement) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable ProjectOptionElement Option) {
        // Stores the option without setting a bit or requesting a rebind; executeBindings does not
        // read it.
        this.option = Option;
    }
    @Override
    public void setViewModel(@Nullable ProjectOptionViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not check 0x1, so a new view model triggers a rebind pass that
            // changes no views. The handlers read this.viewModel when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listeners are set once per full invalidation. They read their state at click time,
        // so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.ivMinus, mCallback33);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivCountPlus, mCallback34);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivSelect, mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                // Decrease the selected count, never below one
                ProjectOptionViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    // The option comes from the view holder's binding at click time, not from
                    // this.option.
                    ProjectOptionElement option = viewModel.binding.option;
                    if (option != null) {
                        int selectedRewardCount = option.getSelectedRewardCount();
                        // Example: a count of 3 reports 2 together with the holder's adapter
                        // position, while a count of 1 makes no call at all.
                        if (selectedRewardCount > 1) {
                            Function2<Integer, Integer, Unit> onRangeChanged = viewModel.onRangeChanged;
                            if (onRangeChanged != null) {
                                // getBindingAdapterPosition can return RecyclerView.NO_POSITION
                                // (-1) while the holder is being rebound or removed. The value is
                                // passed on as it is.
                                onRangeChanged.invoke(viewModel.getBindingAdapterPosition(), selectedRewardCount - 1);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                ProjectOptionViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    ProjectOptionElement option = viewModel.binding.option;
                    if (option != null) {
                        // Select passes the whole option to onOptionSelected. If the view model,
                        // the option or the callback is null, the click does nothing.
                        Function1<ProjectOptionElement, Unit> onOptionSelected = viewModel.onOptionSelected;
                        if (onOptionSelected != null) {
                            onOptionSelected.invoke(option);
                        }
                    }
                }
                break;
            }
            case 3: {
                // Increase the selected count
                ProjectOptionViewHolder viewModel = this.viewModel;
                if (viewModel != null) {
                    ProjectOptionElement option = viewModel.binding.option;
                    if (option != null) {
                        // Example: a count of 3 reports 4 together with the holder's adapter
                        // position, whatever the current count is.
                        int selectedRewardCount = option.getSelectedRewardCount();
                        Function2<Integer, Integer, Unit> onRangeChanged = viewModel.onRangeChanged;
                        if (onRangeChanged != null) {
                            onRangeChanged.invoke(viewModel.getBindingAdapterPosition(), selectedRewardCount + 1);
                        }
                    }
                }
                break;
            }
        }
    }
}
