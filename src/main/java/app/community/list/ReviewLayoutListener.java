package app.community.list;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.rennovik.app.list.adapter.CommunityReviewAdapter;

/**
 * Each global layout pass posts another task, run 200 ms later on the third constraint layout: it
 * stops listening and reports the focused row's position.
 */
public final class ReviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReviewViewHolder holder;
    public final CommunityReviewAdapter.ReviewFocusListener listener;

    public ReviewLayoutListener(ReviewViewHolder holder, CommunityReviewAdapter.ReviewFocusListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup viewGroup = holder.binding.thirdConstraintLayout;
        CommunityReviewAdapter.ReviewFocusListener reviewFocusListener = listener;
        viewGroup.postDelayed(() -> {
            holder.binding.secondConstraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (reviewFocusListener != null) reviewFocusListener.onFocused(holder.getBindingAdapterPosition());
        }, 200L);
    }
}
