/*
 * Hides the full-category layout of the discover detail screen when an animation ends. The start,
 * repeat and cancel callbacks only check that the animator is not null. Because the layout is
 * hidden only at the end, it stays visible while the animation plays.
 */
package discover;

import android.animation.Animator;
import android.view.View;

import com.rennovik.app.home.discover.DiscoverDetailFragment;

import app.databinding.DiscoverDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FullCategoryAnimatorListener implements Animator.AnimatorListener {
    public final DiscoverDetailFragment fragment;

    /**
     * Nothing is hidden on cancel itself. Animator still calls onAnimationEnd after a cancel, so
     * the layout is hidden there.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Like every callback here, this throws if the animator is null.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public FullCategoryAnimatorListener(DiscoverDetailFragment discoverDetailFragment) {
        this.fragment = discoverDetailFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View root = ((DiscoverDetailBinding) this.fragment.getBinding()).layFullCategory;
        Intrinsics.checkNotNullExpressionValue(root, "binding.layFullCategory");
        // 8 is View.GONE, so the layout stops taking up space as well as becoming invisible.
        root.setVisibility(8);
    }
}
