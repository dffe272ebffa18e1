package app.deeplink;

import android.animation.Animator;

import app.functions.NoArgFunction;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final NoArgFunction callback;

    public AnimatorEndCallback(NoArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callback.invoke();
    }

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
