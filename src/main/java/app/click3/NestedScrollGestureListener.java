package app.click3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/*
 * [제스처 리스너 구현 및 Touch Slop 설정]
 * - SimpleOnGestureListener를 구현하며 onScroll() 을 오버라이딩 한다.
 * - 가로 스크롤이면 부모 뷰의 터치 가로채기를 허용하고, 세로 스크롤이 Touch Slop을 넘으면 막는다.
 */
public final class NestedScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView recyclerView;
    public final int touchSlop;

    public NestedScrollGestureListener(RecyclerView recyclerView, int touchSlop) {
        this.recyclerView = recyclerView;
        this.touchSlop = touchSlop;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each gesture starts by letting the parent intercept again, so a block set during the
        // previous gesture does not carry over.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the movement since the last onScroll, not since the down
        // event. The parent is blocked only when a single vertical step exceeds touchSlop.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (Math.abs(distanceY) > touchSlop) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
