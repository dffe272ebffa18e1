/*
 * Exposes a WebView and the top and bottom FrameLayouts around it for callers, with no data
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBindingBase {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final WebView webView;

  /**
   * The root ConstraintLayout argument is received but not stored; the other three views are kept.
   */
  public WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer, ConstraintLayout root,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.webView = webView;
  }
}
