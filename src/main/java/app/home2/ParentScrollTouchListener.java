package app.home2;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;

// 논리 흐름 요약:
// 1. 터치 액션에 따라 스크롤 타이머를 관리하고 부모 뷰의 이벤트 가로채기 여부를 결정함.
// 2. ACTION_DOWN과 ACTION_MOVE일 때 타이머 취소 및 부모 뷰의 이벤트 가로채기 금지.
// 3. ACTION_UP 또는 ACTION_CANCEL 시 타이머 재시작 및 부모 뷰의 이벤트 가로채기 다시 허용.
// 4. 이벤트 처리 후 처리 여부와 관계없이 항상 false 반환.
public final class ParentScrollTouchListener implements View.OnTouchListener {
    public final BannerAutoScroller owner;
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BannerAutoScroller bannerAutoScroller = this.owner;
        Intrinsics.checkNotNullParameter(bannerAutoScroller, "this$0");
        int action = motionEvent.getAction();
        // 0, 1, 2 and 3 are ACTION_DOWN, UP, MOVE and CANCEL; DOWN and MOVE fall through to the
        // cancel block below.
        if (action != 0) {
            if (action == 1) {
                bannerAutoScroller.startTimer();
                bannerAutoScroller.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else if (action != 2) {
                if (action != 3) {
                    // Any other action value changes neither the timer nor the parent's
                    // interception.
                    return false;
                }
                bannerAutoScroller.startTimer();
                bannerAutoScroller.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        // A cancelled Timer cannot be rescheduled, so the field is nulled to let startTimer create
        // a new one.
        Timer timer = bannerAutoScroller.timer;
        if (timer != null) {
            timer.cancel();
            bannerAutoScroller.timer = null;
        }
        bannerAutoScroller.binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        // Always false, so the touch is never consumed here and the ViewPager still gets it.
        return false;
    }

    public ParentScrollTouchListener(BannerAutoScroller owner) {
        this.owner = owner;
    }
}
