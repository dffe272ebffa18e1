/*
 * Holds the views of a home hero section: an advert image, separators, several title and status
 * texts, and a ViewPager2. The static inflate builds it from widget_home_hero. The constructor
 * keeps each view in a final field, and several fields are renamed from their parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerContentBinding extends ViewDataBindingBase {

    public final TextView subtitleText;
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final View btnSeparator;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSeparator, ImageView ivImage, ConstraintLayout layTitle,
      ConstraintLayout layoutDateTime, View seperator, TextView tvCategory, TextView tvRate,
      TextView tvRate2, TextView tvTime, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
        // Fields are renamed from their parameters: tvTime becomes subtitleText, ivImage becomes
        // ivAdvert, tvCategory becomes titleText, tvRate becomes statusText and tvRate2 becomes
        // timeText.
        this.subtitleText = tvTime;
    this.btnSeparator = btnSeparator;
    this.ivAdvert = ivImage;
    this.seperator = seperator;
    this.titleText = tvCategory;
    this.statusText = tvRate;
    this.timeText = tvRate2;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

    /**
     * Inflates widget_home_hero with no binding component and casts the result to
     * PagerContentBinding.
     */
    public static PagerContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (PagerContentBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_home_hero, root, attachToRoot, null);
    }
}
