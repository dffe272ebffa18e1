/*
 * Holds drawing back until SplashActivity sets preDrawDone: returning false from onPreDraw cancels
 * the pending draw, and returning true lets it proceed.
 */
package app.injection;

import android.view.ViewTreeObserver;

import com.rennovik.app.splash.SplashActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashActivity activity;

    public SplashPreDrawListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        return this.activity.preDrawDone;
    }
}
