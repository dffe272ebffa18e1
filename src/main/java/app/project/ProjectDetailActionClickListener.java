/*
 * Click handler for the project detail screen, whose behavior is chosen by the action code given
 * at construction. Code 0 posts a localized sort label as the view model message, selects tab 1
 * and scrolls to the tab bar. Any other code logs a coupon click tagged floating and opens the
 * coupons.
 */
package app.project;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ProjectDetailViewModel;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProjectDetailActivity it = this.activity;
                int i = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                ProjectDetailViewModel viewModel = it.getProjectDetailViewModel();
                String string = it.getString(R.string.sort_recommend);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sort_recommend)");
                viewModel.getClass();
                // Observers of the message LiveData receive the label text.
                viewModel.getMessage().setValue(string);
                it.getProjectDetailViewModel().selectTab(1);
                // Sets the content's vertical scroll to the tab bar's top offset. After this, the
                // scroll listeners compute an offset of 0 and treat the content as not scrolled.
                it.getBinding().svContent.scrollTo(0, it.getBinding().layTab.getTop());
                return;
            }
            default: {
                ProjectDetailActivity it = this.activity;
                Intrinsics.checkNotNullParameter(it, "this$0");
                ProjectDetailActivity.trackGetCouponClick(it, "floating");
                ProjectDetailActivity.showCoupons(it);
                return;
            }
        }
    }

    public ProjectDetailActionClickListener(ProjectDetailActivity projectDetailActivity, int action) {
        this.action = action;
        this.activity = projectDetailActivity;
    }
}
