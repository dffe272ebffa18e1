package com.rennovik.app.core.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class PinchZoomWebView extends WebView {

    public PinchZoomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    // Keeps parent views from taking over the touch once the page hits a scroll edge.
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The view hierarchy clears this flag at the next touch-down, so it only holds for the
        // current gesture.
        requestDisallowInterceptTouchEvent(true);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
