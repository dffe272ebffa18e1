/*
 * Writes each value the animator produces into the text view, formatted with the fragment's price
 * format string. This turns a numeric count-up into a sequence of price labels.
 */
package animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.rennovik.app.R;
import com.rennovik.app.project.option.RewardCartFragment;

/**
 * Shows each value of the total's count-up as a formatted price.
 */
public final class PriceAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;
    public final RewardCartFragment fragment;

    public PriceAnimationListener(TextView view, RewardCartFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast to Integer needs an int animator (ValueAnimator.ofInt, for example), because a
        // float animator would throw ClassCastException. getString also needs the fragment to be
        // attached.
        view.setText(String.format(fragment.getString(R.string.price_format), (Integer) animation.getAnimatedValue()));
    }
}
