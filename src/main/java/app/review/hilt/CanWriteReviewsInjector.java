/*
 * Member-injection method the generated component must provide for MyReviewsCanWriteFragment.
 */
package app.review.hilt;

import com.rennovik.app.home.myinfo.review.MyReviewsCanWriteFragment;

public interface CanWriteReviewsInjector {
    void injectCanWriteFragment(MyReviewsCanWriteFragment canWriteReviewsFragment);
}
