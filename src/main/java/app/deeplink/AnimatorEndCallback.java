/*
 * Adapts a Kotlin no-argument function into an Animator listener: the function runs on each end
 * notification, and start, repeat and cancel events do nothing.
 */
package app.deeplink;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final Function0 callback;

    public AnimatorEndCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callback.invoke();
    }

    /**
     * Cancel needs no work here, because Android follows a cancel with an end callback.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
