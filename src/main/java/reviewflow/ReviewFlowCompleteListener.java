/*
 * Receives the result of asking the review manager for review info and picks the dialog fragment's
 * next step. On success, while the fragment is attached, it launches the review flow on the
 * fragment's activity, and when that flow completes it has the fragment remember the prompt and
 * dismiss. Otherwise the fragment goes to the store.
 */
package reviewflow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.rennovik.app.dialog.AppReviewPositiveDialogFragment;

/**
 * Ends the in-app review request: a granted flow is launched and the prompt remembered; without
 * one the store page opens instead.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final AppReviewPositiveDialogFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewFlowCompleteListener(AppReviewPositiveDialogFragment fragment, ReviewManager reviewManager) {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // requireActivity throws on a detached fragment, so isAdded is checked first; a detached
        // fragment takes the store branch.
        if (task.isSuccessful() && fragment.isAdded()) {
            reviewManager.launchReviewFlow(fragment.requireActivity(), task.getResult())
                    .addOnCompleteListener(flow -> fragment.rememberPromptAndDismiss());
        } else {
            fragment.doPlayStore();
        }
    }
}
