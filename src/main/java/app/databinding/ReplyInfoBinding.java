package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.project.community.ReplyInfoManager;

/**
 * Binding for a reply info row. The mReplyInfo field is public, so it can be written directly, not
 * only through setReplyInfo.
 */
public abstract class ReplyInfoBinding extends ViewDataBindingBase {
  public final LottieAnimationView animationView;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final AppCompatTextView badgeText;

  public final TextView dateText;

  public ReplyInfoManager mReplyInfo;

  public ReplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout rootLayout, TextView nameText,
      AppCompatTextView badgeText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.badgeText = badgeText;
    this.dateText = dateText;
  }

  /**
   * Abstract: how mReplyInfo is stored and how the views are refreshed is decided by the concrete
   * subclass.
   */
  public abstract void setReplyInfo(ReplyInfoManager mReplyInfo);
}
