/*
 * Concrete binding for the empty-content view. It maps the layout's views into the
 * CommunityListBinding fields, adds its own tvEmptyTitle, and wires two click handlers that
 * forward clicks to the adapter's listener. mDirtyFlags records what changed: invalidateAll sets
 * 0x4, which makes executeBindings attach the click listeners, while setAdapter sets 0x1, which
 * only schedules a rebind. The handlers read mAdapter at click time, so an adapter set after the
 * listeners were attached is still the one used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.LoadStateFooterAdapter;

/**
 * 내용(콘텐츠)이 없는 경우 배경 이미지와 함께 표시되는 뷰
 */
public class EmptyStateBinding extends CommunityListBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to slots 3 to 11. Slots 0, 1 and 2 are not listed; the constructor casts slot
     * 0 to the root ConstraintLayout and slots 1 and 2 to TextViews.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_empty, 3);
        sViewsWithIds.put(R.id.lay_content_root, 4);
        sViewsWithIds.put(R.id.imgEmpty, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.btn_empty, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.rv_recommend, 11);
    }

    public final TextView tvEmptyTitle;
    /**
     * Both handlers are built with this binding and a number, 1 or 2, that matches a case in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener callbackAction;
    public final View.OnClickListener clickListener2;
    public long mDirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null,
                sViewsWithIds));
    }

    /**
     * Private, so the array always comes from mapBindings in the public constructor.
     */
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[3],
                (ProgressBar) bindings[9],
                (RecyclerView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept in this class rather than passed to the superclass, and its tag is
        // cleared like the other bound views.
        this.tvEmptyTitle = (TextView) bindings[2];
        this.tvEmptyTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding, so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // In executeBindings, callbackAction is attached to viewDivider and clickListener2 to
        // tvEmptyTitle.
        this.callbackAction = new ClickHandler(this, 1);
        this.clickListener2 = new ClickHandler(this, 2);
        // Runs last, so both handlers exist before the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only the 0x4 bit that triggers
            // attaching the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 goes through setAdapter, so the dirty bit and change notice happen. Id 6 is
        // accepted and cast to ProjectContentsElement, which throws ClassCastException for another
        // type. Any other id returns false.
        if (31 == variableId) {
            setAdapter((LoadStateFooterAdapter.LoadStateViewHolder) variable);
        } else if (6 == variableId) {
            ProjectContentsElement data = (ProjectContentsElement) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(LoadStateFooterAdapter.LoadStateViewHolder adapter) {
        // The field is written before the dirty bit is set, so the rebind and any later click read
        // the new adapter.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 31, the same id that setVariable routes to this method.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made while this pass runs are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set. For example, after setAdapter alone the
        // flags are 0x1, so this block is skipped and the listeners already attached stay in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.tvEmptyTitle, this.clickListener2);
            ViewExtensionsKt2.setOnSingleClickListener(this.viewDivider, this.callbackAction);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is the click on viewDivider. It calls onCopyLink with an empty string only
            // when both the adapter and its listener are non-null; otherwise the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                LoadStateFooterAdapter.LoadStateViewHolder viewHolderObj = this.mAdapter;
                boolean viewHolderAdapterJavaLangObjectNull = false;

                viewHolderAdapterJavaLangObjectNull = (viewHolderObj) != (null);
                if (viewHolderAdapterJavaLangObjectNull) {
                    if (viewHolderObj.listener != null) {
                        viewHolderObj.listener.onCopyLink("");
                    }
                }
                break;
            }
            // Source 2 is the click on tvEmptyTitle and goes through the same null checks and call
            // as source 1.
            case 2: {
                // localize variables for thread safety
                LoadStateFooterAdapter.LoadStateViewHolder viewHolderObj = this.mAdapter;
                boolean viewHolderAdapterJavaLangObjectNull = false;

                viewHolderAdapterJavaLangObjectNull = (viewHolderObj) != (null);
                if (viewHolderAdapterJavaLangObjectNull) {
                    if (viewHolderObj.listener != null) {
                        viewHolderObj.listener.onCopyLink("");
                    }
                }
                break;
            }
        }
    }
}
