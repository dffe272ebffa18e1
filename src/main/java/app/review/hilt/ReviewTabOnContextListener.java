/*
 * Injects the review tab activity's members once its context becomes available. It uses the
 * activity's injected flag as a one-time guard and casts the generated component to
 * ReviewTabInjector.
 */
package app.review.hilt;

import android.content.Context;

import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ReviewTabOnContextListener implements OnContextAvailableListener {

    public final InjectableReviewTabActivity activity;

    public ReviewTabOnContextListener(InjectableReviewTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ReviewTabInjector) this.activity.generatedComponent()).injectReviewTab((MyReviewTabActivity) this.activity);
        }
    }
}
