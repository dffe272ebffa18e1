package click

import android.view.MotionEvent
import android.view.View

/**
 * Touch listeners for text fields that scroll inside a scrolling parent.
 */
object ClickTouchListeners {
    /**
     * While the focused field is touched its parent may not take the drag, so the field scrolls its
     * own text; the parent gets it back when the finger lifts.
     */
    @JvmField
    val DEFAULT = View.OnTouchListener { v, event ->
        if (v.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        false
    }
}
