/*
 * Before each draw, copies the rotation of fab.w into fab.p and calls fab.v(), but only when the
 * rotation changed since the last check.
 */
package fab;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
   public final com.google.android.material.floatingactionbutton.d_2 fab;

    public RotationPreDrawListener(com.google.android.material.floatingactionbutton.d_2 fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float currentRotation = fab.w.getRotation();

        if (fab.p != currentRotation) {
            fab.p = currentRotation;
            fab.v();
        }
        // Returning true lets the draw go ahead.
        return true;
    }
}
