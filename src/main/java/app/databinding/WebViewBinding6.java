/*
 * Declares the binding for the web view screen, holding a logo, a title and the WebView. It leaves
 * setActivity to a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.WebViewActivity;

public abstract class WebViewBinding6 extends ViewDataBindingBase {

    public WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo, ConstraintLayout root, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The logo argument is stored as iconView.
        this.iconView = logo;
        this.titleView = titleView;
        this.webView = webView;
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final WebView webView;
    public WebViewActivity activity;
    public abstract void setActivity(WebViewActivity activity);

}
