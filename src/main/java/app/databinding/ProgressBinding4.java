/*
 * Abstract binding that exposes a LinearProgressIndicator, a title TextView and a value TextView
 * as final fields. A static inflate builds it from the widget_keyword_element layout.
 */
package app.databinding;

public abstract class ProgressBinding4 extends ViewDataBindingBase {

    public static final int NONE = 0;
    @androidx.annotation.NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueView;

    public ProgressBinding4(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.TextView titleView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static ProgressBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches to it only when attachToRoot is true. The cast holds
        // only if that layout yields a ProgressBinding4.
        return (ProgressBinding4) inflateInternal(inflater, com.rennovik.app.R.layout.widget_keyword_element, root, attachToRoot, null);
    }
}
