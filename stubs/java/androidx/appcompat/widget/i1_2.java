package androidx.appcompat.widget;

import android.view.View;

public final class i1_2 {
    /** Shows the tooltip of a TooltipCompatHandler (package-private in appcompat). */
    public static void c(View.OnLongClickListener handler, boolean fromTouch) {
        ((TooltipCompatHandler) handler).show(fromTouch);
    }
}
