/*
 * Keeps the views of a message list screen as fields: two checkboxes, a FrameLayout, a
 * SwipeRefreshLayout, a RecyclerView and an AppCompatSpinner. setFragment is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.myinfo.message.MessageListFragment;

public abstract class MessageListBinding extends ViewDataBindingBase {

    public final CheckBox checkBox;
    public final CheckBox checkBoxAll;
    public final FrameLayout frameLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner filterSpinner;

    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, CheckBox checkBoxAll, CoordinatorLayout rootLayout, ConstraintLayout editLayout, FrameLayout emptyLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, AppCompatSpinner filterSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBoxAll = checkBoxAll;
        // frameLayout receives the emptyLayout argument, so code that needs that container must
        // use frameLayout.
        this.frameLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.filterSpinner = filterSpinner;
    }
    /**
     * Abstract, and this class has no fragment field, so any storage of the fragment is up to the
     * subclass.
     */
    public abstract void setFragment(MessageListFragment fragment);
}
