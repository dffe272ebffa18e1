/*
 * Click handler that forwards a tap to another view: action 0 clicks the all tab, and any other
 * code clicks the first section's root layout.
 */
package app.project;

import android.view.View;

import com.rennovik.app.project.ProjectDetailActivity;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailTabClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // performClick runs the target's own click listener and sends its accessibility
                // click event, so the real behavior lives with that view.
                it.getBinding().tabAll.performClick();
                return;
            }
            default: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.getBinding().firstSection.layRoot.performClick();
                return;
            }
        }
    }

    public ProjectDetailTabClickListener(ProjectDetailActivity projectDetailActivity, int action) {
        this.action = action;
        this.activity = projectDetailActivity;
    }
}
