/*
 * One shared, stateless touch listener. A view it is set on reports each touch as handled, so the
 * view's own touch and click handling receive nothing.
 */
package app.project;

import android.view.MotionEvent;
import android.view.View;

import com.rennovik.app.project.ProjectDetailActivity;

public final class ProjectDetailTouchBlocker implements View.OnTouchListener {
    public static final ProjectDetailTouchBlocker INSTANCE = new ProjectDetailTouchBlocker();

    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ProjectDetailActivity.DEFAULT_POSITION;
        return true;
    }
}
