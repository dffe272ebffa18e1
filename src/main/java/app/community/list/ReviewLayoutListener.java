package app.community.list;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.rennovik.app.list.adapter.ReviewAdapter2;

/**
 * Each global layout pass posts another task, run 200 ms later on the third constraint layout.
 */
public final class ReviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReviewViewHolder holder;
    public final ReviewAdapter2.ReviewImageClickListener listener;

    public ReviewLayoutListener(ReviewViewHolder holder, ReviewAdapter2.ReviewImageClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup viewGroup = holder.reviewBinding.thirdConstraintLayout;
        ReviewAdapter2.ReviewImageClickListener reviewImageClickListener = listener;
        viewGroup.postDelayed(new androidx.emoji2.text.f_2(this.holder, this, reviewImageClickListener), 200L);
    }
}
