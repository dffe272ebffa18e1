/*
 * Binding for a screen with a close image and a WebView; it also holds an
 * AdultVerificationWebViewActivity reference that stays null until setActivity or a direct write
 * sets it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.AdultVerificationWebViewActivity;

public abstract class AdultVerificationBinding extends ViewDataBindingBase {
  public final ImageView ivClose;

  public final WebView webView;

  public AdultVerificationWebViewActivity activity;

  /**
   * closeImage is stored as ivClose, while rootLayout and titleText are accepted but not kept.
   */
  public AdultVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ConstraintLayout rootLayout, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = closeImage;
    this.webView = webView;
  }

  public abstract void setActivity(AdultVerificationWebViewActivity activity);
}
