/*
 * Click handler for three project detail actions, picked by the constructor's action code. Code 0
 * opens the overall list screen and logs the link click, code 1 forwards the tap to the Q&A tab,
 * and any other code hides the floating coupon layout.
 */
package app.project;

import android.content.Intent;
import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailOverallClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                Intent intent = new Intent(it, OverAllActivity.class);
                // Passes the current project id, a localized title and a fixed source label under
                // these extra keys.
                intent.putExtra("ExtraParameterProjectId", it.projectId);
                intent.putExtra("ExtraParameterTitle", it.getString(R.string.backing_with_this_overall_title));
                intent.putExtra("source", "\ud504\ub85c\uc81d\ud2b8/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790");
                it.startActivity(intent);
                // The click is logged only after the screen is started, with a fixed label and no
                // third value.
                AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
                eventTracker.trackMoreProjectLinkClicked(it, "\ud504\ub85c\uc81d\ud2b8/\ud6c4\uc6d0\uc790", null);
                return;
            }
            case 1: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // performClick runs whatever click listener the Q&A tab has, exactly as a user tap
                // would.
                it.getBinding().tabQnA.performClick();
                return;
            }
            default: {
                ProjectDetailActivity it = this.activity;
                Intrinsics.checkNotNullParameter(it, "this$0");
                View layCouponFloating = it.getBinding().layCouponFloating;
                Intrinsics.checkNotNullExpressionValue(layCouponFloating, "binding.layCouponFloating");
                // Unlike INVISIBLE, GONE also frees the layout's space.
                layCouponFloating.setVisibility(View.GONE);
                return;
            }
        }
    }

    public ProjectDetailOverallClickListener(ProjectDetailActivity projectDetailActivity, int action) {
        this.action = action;
        this.activity = projectDetailActivity;
    }
}
