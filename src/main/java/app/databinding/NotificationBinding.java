/*
 * Holds the views of a notification screen: three CheckedTextView tabs (all, funding, other), a
 * SwipeRefreshLayout and a RecyclerView, with setFragment left abstract for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.home.notification.NotificationFragment;

/**
 * Exposes three filter tabs and a refreshable list; fragment stays null until assigned, since
 * this class never sets it.
 */
public abstract class NotificationBinding extends ViewDataBindingBase {
    public NotificationFragment fragment;
    public final CheckedTextView tabAll;

    public final CheckedTextView tabFunding;

    public final CheckedTextView tabOther;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvNotification;

    /**
     * The ConstraintLayout and AppBarLayout arguments are accepted but not stored; the three
     * CheckedTextViews map in order to tabAll, tabFunding and tabOther.
     */
    public NotificationBinding(Object obj, View view, int localFieldCount, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.tabAll = checkedTextView;
        this.tabFunding = checkedTextView2;
        this.tabOther = checkedTextView3;
        this.refreshLayout = swipeRefreshLayout;
        this.rvNotification = recyclerView;
    }

    public abstract void setFragment(NotificationFragment notificationFragment);
}
