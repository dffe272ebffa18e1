/*
 * Member-injection method the generated component must provide for MyReviewTabActivity.
 */
package app.review.hilt;

import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;

public interface ReviewTabInjector {
    void injectReviewTab(MyReviewTabActivity reviewTabActivity);
}
