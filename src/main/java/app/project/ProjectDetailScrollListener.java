/*
 * Scroll observer for the project detail content. It records whether the view has scrolled past
 * the tab bar's top, and once it has not, it hides the floating view if that view is visible.
 */
package app.project;

import android.view.View;
import android.view.ViewTreeObserver;

import com.rennovik.app.project.ProjectDetailActivity;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProjectDetailActivity activity;

    public ProjectDetailScrollListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        ProjectDetailActivity it = this.activity;
        int i = ProjectDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // Only scrolling past the tab bar gives a positive offset. With scrollY 900 and tab top
        // 800 the offset is 100, so scrolled becomes true; at exactly 800 the offset is 0 and
        // counts as not scrolled.
        int offset = it.getBinding().svContent.getScrollY() - it.getBinding().layTab.getTop();
        if (offset > 0) {
            it.setScrolled(true);
        } else {
            View floatingView = it.floatingView;
            if (floatingView != null && floatingView.getVisibility() == View.VISIBLE) {
                it.hideFloatingView();
            }
            it.setScrolled(false);
        }
    }
}
