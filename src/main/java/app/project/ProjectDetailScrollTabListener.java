/*
 * Scroll observer for the project detail content. Past the tab bar's top, it stores the offset in
 * the message view model for tabs 1 and 2 and marks the screen scrolled. Otherwise it hides a
 * visible floating view and clears the scrolled flag.
 */
package app.project;

import android.view.View;
import android.view.ViewTreeObserver;

import com.rennovik.app.project.ProjectDetailActivity;

import app.community.CommunityCountsViewModel;
import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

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
        // Example: scrollY 1000 with tab top 700 gives 300, which is stored and sets scrolled;
        // scrollY 700 gives 0 and takes the else branch.
        int offset = it.getBinding().svContent.getScrollY() - it.getBinding().layTab.getTop();
        if (offset > 0) {
            // Remember the scroll offset for the tab that is currently shown
            if (it.getBinding().layTab.getSelectedTabPosition() == 1) {
                it.getMessageViewModel().commentCount.setValue(offset);
            } else if (it.getBinding().layTab.getSelectedTabPosition() == 2) {
                it.getMessageViewModel().updateCount.setValue(offset);
            }
            it.setScrolled(true);
        } else {
            // The floating view is hidden only when it exists and is VISIBLE, so later scrolls in
            // this range don't hide it again.
            View floatingView = it.floatingView;
            if (floatingView != null && floatingView.getVisibility() == View.VISIBLE) {
                it.hideFloatingView();
            }
            it.setScrolled(false);
        }
    }
}
