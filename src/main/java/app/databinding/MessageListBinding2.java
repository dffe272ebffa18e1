/*
 * Holds the message list screen's views, mapped once into nine slots and handed to the base class;
 * it has no binding expressions. executeBindings only clears the dirty flags, which invalidateAll
 * sets to 2. So hasPendingBindings is true between a rebind request and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.message.MessageListFragment;


public class MessageListBinding2 extends MessageListBinding {

    /**
     * Slots 1 to 8, leaving slot 0 for the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lay_coordinator, 1);
        viewIdMap.put(R.id.lay_swipe_refresh, 2);
        viewIdMap.put(R.id.rv_message, 3);
        viewIdMap.put(R.id.lay_spinner, 4);
        viewIdMap.put(R.id.sp_project, 5);
        viewIdMap.put(R.id.lay_filter, 6);
        viewIdMap.put(R.id.chk_unread, 7);
        viewIdMap.put(R.id.chk_received, 8);
    }

    public long mDirtyFlags = -1L;

    public MessageListBinding2(DataBindingComponent component, View root) {
        // Nine slots: the root plus the eight ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    private MessageListBinding2(DataBindingComponent bindingComponent, View localRoot, Object[] bindings) {
        // The base constructor takes the views in its own order (slots 8, 7, 1, 6, 4, 2, 3, 5),
        // not in slot order.
        super(bindingComponent, localRoot, 0, (CheckBox) bindings[8], (CheckBox) bindings[7], (CoordinatorLayout) bindings[1], (ConstraintLayout) bindings[6], (FrameLayout) bindings[4], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3], (AppCompatSpinner) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        localRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 only checks, by the cast, that the value is a MessageListFragment and reports it
        // handled; other ids return false.
        if(9 == variableId) {
            MessageListFragment fragment = (MessageListFragment) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(MessageListFragment fragment) {
    }
}
