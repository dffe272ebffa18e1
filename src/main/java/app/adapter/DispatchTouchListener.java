/*
 * One touch listener class serves two screens, and the constructor that is called fixes type and
 * what owner and obj hold. On the category list (type 0), a finger going down on a row's handle
 * asks the order listener to start dragging that holder, without consuming the event. On the
 * project detail screen (type 1), touches with two or more pointers go to the pinch detector while
 * the FAB is visible, and svContent and its ancestors are told not to intercept them. Every other
 * touch clears that request and passes through.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.rennovik.app.project.ProjectDetailActivity;

/**
 * View onTouchListener
 */
public final class DispatchTouchListener implements View.OnTouchListener {

    public final Object owner;
    public final Object obj;
    public final int type;

    public DispatchTouchListener(final ProjectDetailActivity owner, final ScaleGestureDetector obj) {
        this.type = 1;
        this.owner = owner;
        this.obj = obj;
    }

    public DispatchTouchListener(final CategoryFavoriteAdapter owner, final CategoryFavoriteAdapter.CategoryViewHolder obj) {
        this.type = 0;
        this.owner = owner;
        this.obj = obj;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                final CategoryFavoriteAdapter owner = (CategoryFavoriteAdapter) this.owner;
                final CategoryFavoriteAdapter.CategoryViewHolder holder = (CategoryFavoriteAdapter.CategoryViewHolder) this.obj;

                // Only ACTION_DOWN starts a drag. Later move and up events are not consumed and go
                // on to other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CategoryFavoriteAdapter.CategoryOrderListener listener = owner.orderListener;
                    if (listener != null) {
                        listener.onStartDrag(holder);
                    }
                }
                break;
            case 1:
                ProjectDetailActivity activity = (ProjectDetailActivity) this.owner;
                final ScaleGestureDetector pinchListener = (ScaleGestureDetector) this.obj;

                // All three conditions must hold: at least two pointers, a non-null FAB, and the
                // FAB visible. Otherwise the else branch runs.
                if(event.getPointerCount() >= 2&& activity.getFab()!=null &&activity.getFab().getVisibility()==View.VISIBLE){
                    // Stops svContent and its parents from intercepting, so the scroll view does
                    // not steal the pinch. The event is then consumed.
                    activity.getBinding().svContent.requestDisallowInterceptTouchEvent(true);
                    pinchListener.onTouchEvent(event);
                    return true;
                }else{
                    // Clears the request on each non-pinch touch, so normal scrolling resumes once
                    // fewer than two pointers remain.
                    activity.getBinding().svContent.requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            default:
                break;
        }
        return false;
    }
}
