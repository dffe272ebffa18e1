/*
 * Holds a web view and the frame layout around it, both set once at construction, with no layout
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebViewBinding extends ViewDataBindingBase {

    public final FrameLayout layContent;

    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layContent, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.layContent = layContent;
        this.webView = webView;
    }
}
