/*
 * Holds a ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and a TextView named emptyText.
 * Each is stored once at construction, and the class has no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBindingBase {
    // views
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * Each argument goes to the field of the same name after the base constructor runs.
     */
    public RefreshRecyclerBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        ConstraintLayout rootLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
