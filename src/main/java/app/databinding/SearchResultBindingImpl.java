/*
 * Binds the search result screen: the toolbar, the keyword and filter lists, the refresh layout
 * and an included keyword-notice balloon. A tap on the search area sends the fragment to search.
 * The balloon is a child binding, and invalidateAll, hasPendingBindings and executeBindings each
 * pass through to it, so it refreshes together with this screen. setFragment stores the fragment,
 * which the click callback reads at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class SearchResultBindingImpl extends SearchResultBinding implements ClickHandler.Listener {

    /**
     * Tells mapBindings that slot 3 includes the balloon layout and that the balloon's binding
     * goes into slot 4 of the 21 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, new String[]{"widget_balloon_keyword_noti"}, new int[]{4}, new int[]{com.rennovik.app.R.layout.widget_balloon_keyword_noti});
        // Ids fill slots 5 to 20; slots 1 to 3 are found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.toolbar, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_search_keyword, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.iv_remove, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_title_keyword, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_swipe_refresh, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_projects, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_appbar, 11);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_related_keyword, 12);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_related_keyword, 13);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider_keyword_bottom, 14);
        sViewsWithIds.put(com.rennovik.app.R.id.divide_section, 15);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_filter, 16);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_filter, 17);
        sViewsWithIds.put(com.rennovik.app.R.id.view3, 18);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_keyword_noti, 19);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_keyword_noti, 20);
    }

    /**
     * The only click callback, with source id 1, so the handler has no need to check the id.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (ImageTextItemBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[14]
        );
        this.layKeywordBalloon.setTag(null);
        // Registers the included binding as contained in this one, so it follows this screen's
        // lifecycle and rebinding.
        setContainedBinding(this.notification);
        this.laySearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The search-area listener is attached only on a full refresh (0x4); a fragment change
        // alone (0x2 & 0x4 = 0) skips it, since the tap reads the fragment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.laySearch.setOnClickListener(mCallback1);
        }
        // Runs the balloon's own pending bindings on every pass, even when this binding had no
        // dirty bits.
        executeBindingsOn(notification);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (notification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated first, so both refresh in the next pass.
        notification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (9 == variableId) {
            setFragment((com.rennovik.app.home.discover.SearchResultFragment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.rennovik.app.home.discover.SearchResultFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.rennovik.app.home.discover.SearchResultFragment fragment = this.fragment;
        if ((fragment != null)) {
            // A null fragment makes the tap do nothing; otherwise navigateToSearch is called with
            // null.
            fragment.navigateToSearch(null);
        }
    }
}
