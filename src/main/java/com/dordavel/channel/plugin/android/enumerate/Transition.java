/*
 * Pairs each value with two platform animation resource ids, enter then exit, returned by the
 * getters; NONE holds zero in both.
 */
package com.dordavel.channel.plugin.android.enumerate;

/**
 * How a plugin screen comes in and goes out.
 */
public enum Transition {
    NONE(0, 0),
    SLIDE_FROM_RIGHT(android.R.anim.slide_in_left, android.R.anim.slide_out_right),
    SLIDE_FROM_BOTTOM(android.R.anim.fade_in, android.R.anim.fade_out);

    private final int enterAnim;
    private final int exitAnim;

    Transition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }
}
