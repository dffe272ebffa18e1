/*
 * Binds the keyword notification settings screen, which includes a widget_notification layout.
 * That layout's binding is registered as contained, and invalidation, execution and pending checks
 * are passed on to it. Two numbered ClickHandler callbacks send the add button to the fragment's
 * onAddClicked and the delete-all text to a confirmation dialog built from string resources.
 * executeBindings attaches the single-click listeners only on the invalidate-all bit, then runs
 * the included binding on every pass. Clicks do nothing until setFragment, or setVariable with
 * index 9, supplies the fragment.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.DialogClickListener;
import app.induce.ConfirmDialogBuilder;

public class KeywordListBinding extends KeywordListBindingBase implements ClickHandler.Listener {

    /**
     * Both tables are filled in the static block at the end of the class, which runs at class
     * initialization before any constructor uses them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener deleteAllClickListener;
    /**
     * Bit value 2 marks a fragment change and bit value 4 is the invalidate-all pass that attaches
     * listeners.
     */
    public long dirtyFlags = -1L;
    

    public KeywordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private KeywordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TBButton) bindings[2], (TextInputEditText) bindings[7],
                (FlexboxLayout) bindings[8], (ActionButtonBinding2) bindings[3],
                (TextInputLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[4]);
        this.btnAddKeyword.setTag(null);
        // Links the included widget binding to this parent so its rebinding follows this one; this
        // is skipped when that slot held no binding.
        ViewDataBinding included = this.laySystemPush;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDeleteAll.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 must match the case labels in _internalCallbackOnClick.
        this.submitClickListener = new ClickHandler(this, 2);
        this.deleteAllClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch (id) {
            case 1: {
                KeywordListFragment fragment1 = this.fragment;
                boolean flag = fragment1 != null;
                if (flag) {
                    // Uses the host activity as context; requireActivity throws if the fragment is
                    // not attached.
                    Context context1 = fragment1.requireActivity();
                    int resId = R.string.alert_msg_delete_all_keyword;
                    String body = context1.getString(resId);
                    DialogClickListener listener = new DialogClickListener(fragment1);
                    String positive = context1.getString(R.string.delete);
                    String negative = context1.getString(R.string.cancel);
                    // Only the body text, the delete and cancel labels and a listener holding the
                    // fragment are supplied; the title and the remaining options are passed as
                    // null.
                    new ConfirmDialogBuilder(context1, null, body, positive, negative, listener, null, null, null, null, null, null);
                }
                break;
            }
            case 2: {
                KeywordListFragment fragment2 = this.fragment;
                boolean flag = fragment2 != null;
                if (flag) {
                    fragment2.onAddClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidate-all bit (4) wires listeners. The fragment bit 2 alone does not,
        // since the handlers read this.fragment when a click happens.
        boolean result = (flags & 0x4L) != 0L;
        if (result) {
            ViewExtensionsKt2.setOnSingleClickListener(this.btnAddKeyword, this.submitClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tvDeleteAll, this.deleteAllClickListener);
        }
        // Runs the included binding's pending work as part of this pass, whatever the flags were.
        executeBindingsOn(this.laySystemPush);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work in the included binding, so the parent does not look settled
        // while its child still needs a rebind.
        boolean result = laySystemPush.hasPendingBindings();
        if (result) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidates the child as well, so both are fully rebound on the next pass.
        this.laySystemPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean flag = true;
        // Index 9 is the fragment variable; other indices return false.
        if (9 == index) {
            this.setFragment((KeywordListFragment) variable);
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setFragment(KeywordListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    static {
        String[] actionNames;
        int[] sSimpleButtonsIds;
        actionNames = new String[]{"widget_notification"};
        sSimpleButtonsIds = new int[]{3};
        // Sized 9 to match the bindings array. Index 0 is the root, whose included
        // widget_notification layout fills slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, actionNames, sSimpleButtonsIds, new int[]{R.layout.widget_notification});
        // Slots 1 and 2, the delete-all text and the add button, are not listed here; the
        // constructor reads them and clears their tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.tv_count, 5);
        VIEW_IDS.put(R.id.til_input, 6);
        VIEW_IDS.put(R.id.et_input, 7);
        VIEW_IDS.put(R.id.lay_keywords, 8);
    }
}
