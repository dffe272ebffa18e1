/*
 * Keeps typed references to the views of a collection-list layout, each assigned once in the
 * constructor, together with the fragment variable that the layout's bindings use. The concrete
 * subclass implements setFragment. getFragment returns mFragment as it stands, which is null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.jetradarmobile.snowfall.SnowfallView;
import com.rennovik.app.home.projects.collections.CollectionListFragment;

public abstract class CollectionBannerBinding extends ViewDataBindingBase {

    public final ChipGroup cgGroundedCuration;

    public final AppCompatImageView ivCollectionBanner;

    public final AppCompatImageView appBar;

    public final AppBarLayout chipGroup;

    public final FrameLayout layFilter;

    public final ConstraintLayout layGroundedOptions;

    public final View layLoading;

    public final RecyclerView rvFilters;

    public final RecyclerView rvProjects;

    public final SnowfallView snowView;

    public final View viewDivide;

    public CollectionListFragment mFragment;

    /**
     * Parameters are stored in the order given, but two go into fields with different names:
     * ivCollectionImg is stored in appBar and layAppbar in chipGroup. Callers must therefore pass
     * views by position and type, not by field name.
     */
    protected CollectionBannerBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup cgGroundedCuration, AppCompatImageView ivCollectionBanner, AppCompatImageView ivCollectionImg, AppBarLayout layAppbar, FrameLayout layFilter, ConstraintLayout layGroundedOptions, View layLoading, RecyclerView rvFilter, RecyclerView rvProjects, SnowfallView snowView, View viewDivide) {
        super(bindingComponent, root, localFieldCount);
        this.cgGroundedCuration = cgGroundedCuration;
        this.ivCollectionBanner = ivCollectionBanner;
        this.appBar = ivCollectionImg;
        this.chipGroup = layAppbar;
        this.layFilter = layFilter;
        this.layGroundedOptions = layGroundedOptions;
        this.layLoading = layLoading;
        this.rvFilters = rvFilter;
        this.rvProjects = rvProjects;
        this.snowView = snowView;
        this.viewDivide = viewDivide;
    }

    /**
     * getFragment reads mFragment directly, so an implementation that does not store its argument
     * there leaves getFragment returning null.
     */
    public abstract void setFragment(CollectionListFragment fragment);

    public CollectionListFragment getFragment() {
        return mFragment;
    }
}
