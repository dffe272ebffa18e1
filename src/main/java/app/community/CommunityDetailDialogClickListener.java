/*
 * Dialog button handler for CommunityDetailActivity whose action is chosen by an int type code.
 * Code 0 posts the typed comment, clears the input box and logs an analytics event. Code 1 shows
 * progress, then after a short random delay hides it and shows the report-complete toast. Any
 * other code dismisses the dialog and finishes the activity. The report sheet creates this
 * listener with code 1.
 */
package app.community;

import android.app.Activity;
import android.content.DialogInterface;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.community.CommunityDetailViewModel;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final CommunityDetailActivity activity;

    public CommunityDetailDialogClickListener(CommunityDetailActivity activity, int type) {
        this.type = type;
        // Every branch stores the activity the same way; the type code only matters in onClick.
        switch (type) {
            case 0:
            case 1:
            case 2:
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CommunityDetailActivity activity = this.activity;
                CommunityDetailViewModel model = activity.getViewModel();
                String projectId = activity.projectId;
                // checkNotNull throws when projectId or communityId is null, so code 0 requires
                // both to be set.
                Intrinsics.checkNotNull(projectId);
                String postId = activity.communityId;
                Intrinsics.checkNotNull(postId);
                // The comment text is read here, before the box is cleared on the next line;
                // reversing these two steps would post an empty comment.
                model.postComment(projectId, postId, activity.getBinding().etComment.getText().toString());
                activity.getBinding().etComment.setText("");
                activity.getBinding().etComment.post(new androidx.activity.i_2(activity));
                CommunityElement post = activity.community;
                String postType;
                // Choosing the analytics label: a creator's post gives creator_update, a post
                // whose postType is SUPPORT gives support, and everything else gives default. That
                // includes a null post, DEFAULT and any other postType.
                if (post != null && post.isByCreator()) {
                    postType = "creator_update";
                } else {
                    CommunityElement post1 = activity.community;
                    if (Intrinsics.areEqual(post1 != null ? post1.getPostType() : null, "SUPPORT")) {
                        postType = "support";
                    } else {
                        CommunityElement post2 = activity.community;
                        Intrinsics.areEqual(post2 != null ? post2.getPostType() : null, "DEFAULT");
                        postType = "default";
                    }
                }
                AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                ProjectContentsElement project = activity.projectContents;
                // The funding status is logged as null when projectContents is not loaded.
                analytics.logEvent(activity, "Submitted Comment", "creator", postType, project != null ? project.getFundingStatus() : null);
                return;
            }
            case 1: {
                CommunityDetailActivity activity = this.activity;
                activity.showProgress(true);
                // The delay is nextInt(1000), so it falls between 0 and 999 ms; a zero value
                // posts without waiting.
                activity.getBinding().rvReply.postDelayed(() -> {
                    activity.hideProgress();
                    ContextExtensionsKt.showToast(activity, R.string.alert_msg_report_complete);
                }, Random.Default.nextInt(1000));
                return;
            }
            default: {
                Activity activity = this.activity;
                // The dialog may be null, so it is dismissed only when present; the activity is
                // finished in either case.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
                return;
            }
        }
    }
}
