/*
 * Click handler for the project detail screen. Action 0 selects the first tab and scrolls the
 * content to the tab bar's top; any other code emits the view model's refresh event.
 */
package app.project;

import android.view.View;

import com.rennovik.app.project.ProjectDetailActivity;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProjectDetailSortClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.getProjectDetailViewModel().selectTab(0);
                // Scrolling to exactly the tab bar's top leaves an offset of 0, which the scroll
                // listeners treat as not scrolled.
                it.getBinding().svContent.scrollTo(0, it.getBinding().layTab.getTop());
                return;
            }
            default: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Unit carries no data, so observers act on the emission itself.
                it.getProjectDetailViewModel().getRefreshEvent().setValue(Unit.INSTANCE);
                return;
            }
        }
    }

    public ProjectDetailSortClickListener(ProjectDetailActivity projectDetailActivity, int action) {
        this.action = action;
        this.activity = projectDetailActivity;
    }
}
