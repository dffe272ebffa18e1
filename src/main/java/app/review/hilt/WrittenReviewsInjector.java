/*
 * Member-injection method the generated component must provide for MyWrittenReviewsFragment.
 */
package app.review.hilt;

import com.rennovik.app.home.myinfo.review.MyWrittenReviewsFragment;

public interface WrittenReviewsInjector {
    void injectWrittenFragment(MyWrittenReviewsFragment writtenReviewsFragment);
}
