/*
 * Holds the views of a search result screen for data binding: an AppBarLayout, several layouts, a
 * SwipeRefreshLayout, three RecyclerViews, a Toolbar and text views, plus an included
 * ImageTextItemBinding kept as notification. It declares a SearchResultFragment variable that
 * subclasses set through setFragment. View fields are final and bound once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.home.discover.SearchResultFragment;

public abstract class SearchResultBinding extends ViewDataBindingBase {

    /**
     * Refers to the Toolbar passed to the constructor.
     */
    public final Toolbar snackbarContainer;

    public final ConstraintLayout headerLayout;

    public final View dividerView;
    // variables
    public SearchResultFragment fragment;
    // views
    public final AppBarLayout appBar;
    public final LinearLayout layKeywordNotiAlarm;
    public final LinearLayout laySearch;
    /**
     * A nested binding for an included layout rather than a single view, so that layout's views
     * are reached through it.
     */
    public final ImageTextItemBinding notification;
    public final ConstraintLayout thirdLayout;
    public final FrameLayout layKeywordBalloon;
    public final ConstraintLayout fourthLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final TextView keywordAlarmButton;
    public final TextView subtitleText;
    /**
     * Several arguments are stored under other names: firstLayout becomes layKeywordNotiAlarm,
     * secondLayout laySearch, frameLayout layKeywordBalloon, refreshLayout swipeRefreshLayout,
     * toolbar snackbarContainer and titleText keywordAlarmButton. Each field takes the argument in
     * its position, so the order of arguments matters.
     */
    public SearchResultBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        View dividerView
        , ImageView logoView
        , AppBarLayout appBar
        , ConstraintLayout headerLayout
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , ImageTextItemBinding includedBinding
        , ConstraintLayout thirdLayout
        , FrameLayout frameLayout
        , ConstraintLayout fourthLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView firstRecycler
        , RecyclerView secondRecycler
        , RecyclerView thirdRecycler
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , View shadowView
        , View bottomShadowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.snackbarContainer = toolbar;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.appBar = appBar;
        this.layKeywordNotiAlarm = firstLayout;
        this.laySearch = secondLayout;
        this.notification = includedBinding;
        this.thirdLayout = thirdLayout;
        this.layKeywordBalloon = frameLayout;
        this.fourthLayout = fourthLayout;
        this.swipeRefreshLayout = refreshLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.keywordAlarmButton = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setFragment(SearchResultFragment Fragment);
}
