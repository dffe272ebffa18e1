package app.project;

import android.view.View;
import android.view.ViewTreeObserver;

import com.rennovik.app.project.ProjectDetailActivity;

import app.community.CommunityCountsViewModel;
import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks scrolling past mainTabs and stores the offset separately for tabs 1 and 2. Other tabs
 * store nothing.
 */
public final class ProjectDetailScrollTabListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProjectDetailActivity activity;

    public ProjectDetailScrollTabListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        ProjectDetailActivity it = this.activity;
        int i = ProjectDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // e.g. scrollY 1200 with mainTabs' top at 1000 gives an offset of 200.
        int offset = ((ProjectDetailBinding) it.getBinding()).scrollView.getScrollY() - ((ProjectDetailBinding) it.getBinding()).mainTabs.getTop();
        // Exactly at the tabs (offset 0) counts as not scrolled past, and no offset is stored.
        if (offset > 0) {
            // Remember the scroll offset for the tab that is currently shown
            if (((ProjectDetailBinding) it.getBinding()).mainTabs.getSelectedTabPosition() == 1) {
                ((CommunityCountsViewModel) it.communityCountsViewModelLazy.getValue()).tab1ScrollOffset.k(offset);
            } else if (((ProjectDetailBinding) it.getBinding()).mainTabs.getSelectedTabPosition() == 2) {
                ((CommunityCountsViewModel) it.communityCountsViewModelLazy.getValue()).tab2ScrollOffset.k(offset);
            }
            it.setScrolledPastTabs(true);
        } else {
            View floatingView = it.floatingView;
            // 0 is View.VISIBLE, so the floating view is hidden only if it is showing.
            if (floatingView != null && floatingView.getVisibility() == 0) {
                it.hideFloatingView();
            }
            it.setScrolledPastTabs(false);
        }
    }
}
