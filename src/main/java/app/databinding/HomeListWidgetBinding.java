/*
 * Declares the typed view holder for the widget_home_list layout. Its constructor takes the base
 * binding arguments plus the views the concrete subclass finds, and stores them in final public
 * fields, several under names that differ from their parameters. Callers get an instance from
 * inflate and then reach the views directly through these fields. No data variables are declared
 * here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeListWidgetBinding extends ViewDataBindingBase {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout firstCard;
    @NonNull
    public final ConstraintLayout secondCard;
    @NonNull
    public final ConstraintLayout layCountDown;
    @NonNull
    public final ConstraintLayout layFeature;
    @NonNull
    public final ConstraintLayout layMore;
    @NonNull
    public final FrameLayout layQuestion;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout eighthCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvContents;
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView tvViewAll;

    /**
     * Parameters arrive in the order the concrete subclass passes them. Field names do not always
     * match parameter names, so check the assignments below before renaming either side.
     */
    public HomeListWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager, View dividerView, ImageView coverImage, ImageView coverImage2
        , AppCompatImageView arrowImage, FrameLayout contentFrame, ImageView badgeImage
        , ImageView badgeImage2, ConstraintLayout firstCard, ConstraintLayout secondCard
        , ConstraintLayout thirdCard, ConstraintLayout fourthCard, ConstraintLayout fifthCard
        , FrameLayout sixthFrame, ConstraintLayout seventhCard, ConstraintLayout eighthCard
        , ProgressBar progressBar, RecyclerView topRecyclerView, RecyclerView bottomRecyclerView
        , TextView titleText2, TextView titleText, TextView subtitleText, TextView priceText
        , TextView descriptionText2, TextView dateText, TextView descriptionText3
        , TextView descriptionText, TextView counterText, TextView statusText, TextView statusText2
        , TextView timeText, TextView nameText, TextView linkText, TextView actionText) {
        // The base constructor runs first with the component, the root view and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
        this.arrowImage = arrowImage;
        this.contentFrame = contentFrame;
        this.badgeImage = badgeImage;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        // From here the card parameters are stored under layout-specific names: thirdCard becomes
        // layCountDown, fourthCard becomes layFeature, fifthCard becomes layMore, sixthFrame
        // becomes layQuestion and seventhCard becomes rootLayout.
        this.layCountDown = thirdCard;
        this.layFeature = fourthCard;
        this.layMore = fifthCard;
        this.layQuestion = sixthFrame;
        this.rootLayout = seventhCard;
        this.eighthCard = eighthCard;
        this.progressBar = progressBar;
        // topRecyclerView is exposed as rvContents, while bottomRecyclerView keeps its name.
        this.rvContents = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.statusText = statusText;
        // timeText, nameText and actionText are exposed as tvTime, tvTitle and tvViewAll.
        this.tvTime = timeText;
        this.tvTitle = nameText;
        this.linkText = linkText;
        this.tvViewAll = actionText;
    }

    @NonNull
    public static HomeListWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates widget_home_list with a null binding component and casts the result. With
        // attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params. The cast throws ClassCastException if the layout's binding is of another
        // type.
        return (HomeListWidgetBinding) ViewDataBinding.inflateInternal(inflater, com.rennovik.app.R.layout.widget_home_list, root, attachToRoot, null);
    }
}
