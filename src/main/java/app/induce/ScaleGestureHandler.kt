package app.induce

import android.view.ScaleGestureDetector
import android.view.View

/**
 * Pinch zoom for a content view: the view is scaled by the gesture, never below its own size.
 */
class ScaleGestureHandler(private val view: View) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    private var scale = 1f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scale = (scale * detector.scaleFactor).coerceIn(1f, 3f)
        view.scaleX = scale
        view.scaleY = scale
        return true
    }
}
