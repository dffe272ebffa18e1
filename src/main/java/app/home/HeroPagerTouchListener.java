/*
 * Keeps the hero timer stopped while a finger is on the pager, and stops the pager's parent from
 * taking over the gesture during that time.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stops the hero timer while the hero pager is touched and restarts it on release.
 */
public final class HeroPagerTouchListener implements View.OnTouchListener {
    public final HeroBannerViewHolder owner;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HeroBannerViewHolder holder = this.owner;
        int action = motionEvent.getAction();
        boolean result;
        // Action codes are the MotionEvent constants 0 down, 1 up, 2 move and 3 cancel. Down and
        // move stop the timer and block parent interception; up and cancel restart the timer and
        // release the parent; any other value returns at once.
        if(action != 0) {
            if(action != 1) {
                if(action == 2) {
                    result = true;
                    holder.stopTimer();
                    holder.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(result);
                    result = false;
                    return result;
                }

                if(action != 3) {
                    return false;
                }
            }

            holder.startTimer(holder.activity);
            holder.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
            result = false;
        } else {
            result = true;
            holder.stopTimer();
            holder.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(result);
            result = false;
        }

        // Every path returns false, so the event is never consumed and the pager still receives it
        // to scroll.
        return result;
    }

    public HeroPagerTouchListener(HeroBannerViewHolder owner) {
        this.owner = owner;
    }
}
