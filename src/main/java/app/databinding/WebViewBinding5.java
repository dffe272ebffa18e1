/*
 * Abstract binding that exposes a title TextView, a divider view and a PinchZoomWebView from its
 * layout as final fields, set once in the constructor.
 */
package app.databinding;

public abstract class WebViewBinding5 extends ViewDataBindingBase {

    public static final int NONE = 0;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.view.View viewTitleDivider;
    @androidx.annotation.NonNull
    public final com.rennovik.app.core.custom.PinchZoomWebView webView;

    public WebViewBinding5(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView
        , android.view.View overlayView
        , com.rennovik.app.core.custom.PinchZoomWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The textView argument becomes tvTitle, and overlayView becomes viewTitleDivider.
        this.tvTitle = textView;
        this.viewTitleDivider = overlayView;
        this.webView = webView;
    }

}
