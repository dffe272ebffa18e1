/*
 * A ViewPager for the lounge screens that changes page only from code and jumps without animation.
 * It keeps neighbouring pages alive so that switching tabs does not rebuild them, and both
 * constructors share the same setup.
 */
package io.channel.plugin.android.feature.lounge.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class LoungeScreenPager extends ViewPager {
    // Pages are switched only from code; swipe gestures are ignored.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Not consuming touches either means the pager never drags, while its child views still handle
     * their own taps and scrolls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    // Page changes are never animated.
    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(position, false);
    }

    public LoungeScreenPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Up to two pages on each side of the current one stay created, so with three screens no
        // page is destroyed by switching.
        setOffscreenPageLimit(2);
    }

    /**
     * The two-argument form also drops smoothScroll, so a caller that asks for animation still
     * jumps directly.
     */
    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        super.setCurrentItem(position, false);
    }

    public LoungeScreenPager(Context context) {
        this(context, null);
    }
}
