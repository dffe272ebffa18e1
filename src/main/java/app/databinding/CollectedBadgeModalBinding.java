/*
 * Declares the binding for the collected badge modal: close and badge icons, a Lottie animation,
 * three text views and the layout containers. setFragment is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.home.myinfo.badge.CollectedBadgeModalFragment;

public abstract class CollectedBadgeModalBinding extends ViewDataBindingBase {

    /**
     * subtitleView is a plain View taken from viewBottom, not a TextView.
     */
    public final View subtitleView;

    /**
     * Holds the ConstraintLayout passed as composeView.
     */
    public final ConstraintLayout titleView;

    /**
     * Holds the ConstraintLayout argument named root, which is separate from the _root view passed
     * to the superclass.
     */
    public final ConstraintLayout descriptionView;

    public CollectedBadgeModalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, ImageView imageView2, LottieAnimationView imageView
        , ConstraintLayout root, ConstraintLayout composeView, TextView tvTitle
        , TextView tvSub, TextView textView, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = viewBottom;
        this.titleView = composeView;
        this.descriptionView = root;
        this.closeIcon = btnClose;
        // badgeIcon takes imageView2, and ivLottie takes the LottieAnimationView passed as
        // imageView.
        this.badgeIcon = imageView2;
        this.ivLottie = imageView;
        this.tvTitle = tvTitle;
        this.tvSub = tvSub;
        this.textView = textView;
    }

    public final ImageView closeIcon;
    public final ImageView badgeIcon;
    public final LottieAnimationView ivLottie;
    public final TextView tvTitle;
    public final TextView tvSub;
    public final TextView textView;
    public CollectedBadgeModalFragment fragment;
    public abstract void setFragment(CollectedBadgeModalFragment fragment);

}
