/*
 * Holds a FrameLayout and a WebView reference, each assigned once from the constructor argument of
 * the same name and fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBindingBase {

    public final FrameLayout frame;

    public final WebView webView;

    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.webView = webView;
    }

}
