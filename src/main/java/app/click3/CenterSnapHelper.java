/*
 * Snaps a horizontally scrolling RecyclerView so that one item comes to rest at the center,
 * shifted by 18 dp. The constructor clears any fling listener and attaches itself, and from then
 * on SnapHelper calls findSnapView when scrolling settles and findTargetSnapPosition on a fling.
 * calculateDistanceToFinalSnap and the fling scroller both measure through distanceToCenter, which
 * adds the 18 dp offset. findSnapView does its own center math without that offset. Only the
 * horizontal distance is ever non-zero.
 */
package app.click3;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSnapHelper extends SnapHelper {
    /**
     * Caps, in milliseconds, any deceleration time the fling scroller computes; it is fixed at
     * 100.
     */
    public final int maxDuration;
    public final RecyclerView recyclerView;

    public CenterSnapHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.maxDuration = 100;
        // attachToRecyclerView throws an IllegalStateException if a fling listener is already set,
        // so clearing it first lets this helper replace an earlier one.
        recyclerView.setOnFlingListener(null);
        attachToRecyclerView(recyclerView);
    }

    /**
     * Returns the signed pixel distance from the content center to the child's center plus 18 dp;
     * a positive value means scrolling right by that many pixels. Example: start 100 and width 200
     * give a child center of 200; if dpToPx returns 54 that becomes 254; with start padding 0 and
     * total space 400 the center is 200, so the result is 54.
     */
    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        int decoratedStart = helper.getDecoratedStart(targetView);
        int decoratedMeasurement = (helper.getDecoratedMeasurement(targetView) / 2) + decoratedStart;
        Context context = this.recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return (decoratedMeasurement + ContextExtensionsKt.dpToPx(context, 18.0f)) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distances = new int[2];
        // The vertical slot stays 0, so a vertical layout manager gets no snap distance at all.
        distances[0] = layoutManager.canScrollHorizontally() ? distanceToCenter(targetView, OrientationHelper.createHorizontalHelper(layoutManager)) : 0;
        return distances;
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        // Returning null tells SnapHelper not to handle the fling, leaving normal scrolling in
        // place.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        Context context = this.recyclerView.getContext();
        return new LinearSmoothScroller(context) {
            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                Intrinsics.checkNotNullParameter(targetView, "targetView");
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(action, "action");
                // This reads the RecyclerView's current layout manager rather than the one passed
                // to createScroller, and the null check throws if it has been removed.
                RecyclerView.LayoutManager layoutManager2 = CenterSnapHelper.this.recyclerView.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager2);
                int[] distances = CenterSnapHelper.this.calculateDistanceToFinalSnap(layoutManager2, targetView);
                int dx = distances[0];
                int dy = distances[1];
                // The time comes from the larger axis distance, and a zero distance yields 0, so
                // no action update is made when the target is already centered.
                int timeForScrolling = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
                if (timeForScrolling > 0) {
                    action.update(dx, dy, timeForScrolling, this.mDecelerateInterpolator);
                }
            }

            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                // This sets 100 ms per inch. Example: at 480 dpi one pixel costs about 0.208 ms,
                // so a 1000 px snap takes about 208 ms.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override // androidx.recyclerview.widget.LinearSmoothScroller
            public int calculateTimeForDeceleration(int dx) {
                // Any deceleration time this scroller computes is held to at most maxDuration,
                // that is 100 ms.
                return Math.min(CenterSnapHelper.this.maxDuration, super.calculateTimeForDeceleration(dx));
            }
        };
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        new Rect();
        int childCount = layoutManager.getChildCount();
        int minDistance = Integer.MAX_VALUE;
        View view = null;
        // With no laid-out children there is nothing to snap to.
        if (childCount == 0) {
            return null;
        }
        int paddingLeft = layoutManager.getPaddingLeft();
        // This is the middle of the area between the paddings. Example: width 1080 with 40 px of
        // padding on each side gives 1000 / 2 + 40 = 540.
        int center = ((layoutManager.getWidth() - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight()) / 2 + paddingLeft;
        for (int index = 0; index < childCount; index++) {
            View childAt = layoutManager.getChildAt(index);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int decoratedLeft = layoutManager.getDecoratedLeft(childAt) - layoutParams.leftMargin;
            ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The child center counts both margins plus decorations, with no 18 dp offset. The
            // strict less-than keeps the first child found on a tie.
            int distance = Math.abs((layoutManager.getDecoratedMeasuredWidth(childAt) + layoutParams2.leftMargin + layoutParams2.rightMargin) / 2 + decoratedLeft - center);
            if (distance < minDistance) {
                view = childAt;
                minDistance = distance;
            }
        }
        return view;
    }

    @Override // androidx.recyclerview.widget.SnapHelper
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            // -1 is RecyclerView.NO_POSITION, so an empty adapter means no snap target.
            return -1;
        }
        OrientationHelper horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        int childCount = layoutManager.getChildCount();
        View closestChildAfterCenter = null;
        View closestChildBeforeCenter = null;
        // The start values let the nearest child at or left of center win the before side and the
        // nearest child at or right of center win the after side. A child at exactly 0 qualifies
        // for both.
        int distanceBefore = Integer.MIN_VALUE;
        int distanceAfter = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
                int distance = distanceToCenter(child, horizontalHelper);
                if (distance <= 0 && distance > distanceBefore) {
                    closestChildBeforeCenter = child;
                    distanceBefore = distance;
                }
                if (distance >= 0 && distance < distanceAfter) {
                    closestChildAfterCenter = child;
                    distanceAfter = distance;
                }
            }
        }
        // For a horizontal layout the direction follows velocityX; otherwise it follows velocityY.
        boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        // Example: a forward fling with children at -40 and +30 returns the position of the +30
        // child.
        if (forwardDirection && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter);
        }
        if (!forwardDirection && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter);
        }
        // If the side the fling points to is empty, the code takes the nearest child on the other
        // side and steps one position away from it.
        View visibleView = closestChildAfterCenter;
        if (forwardDirection) {
            visibleView = closestChildBeforeCenter;
        }
        if (visibleView == null) {
            return -1;
        }
        int visiblePosition = layoutManager.getPosition(visibleView);
        int currentItemCount = layoutManager.getItemCount();
        // A scroll vector pointing backwards at the last item means the layout is reversed
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(currentItemCount - 1);
            if (vectorForEnd != null && (vectorForEnd.x < 0.0f || vectorForEnd.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // Example: visible position 5 gives 6 going forward in a normal layout and 4 going forward
        // in a reversed one. Going backward in a normal layout, false == false also gives 4.
        int targetPosition = visiblePosition + (reverseLayout == forwardDirection ? -1 : 1);
        // Example: with 10 items, stepping forward from 9 gives 10, which returns -1.
        return (targetPosition < 0 || targetPosition >= itemCount) ? -1 : targetPosition;
    }
}
