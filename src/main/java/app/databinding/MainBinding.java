/*
 * Holds the views of a main screen layout, including an app bar, a toolbar, six tab frames and a
 * pager, plus a MainFragment slot for setMainFragment. The constructor stores views under names
 * that differ from its parameter names, so callers must use the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.home.MainFragment;

public abstract class MainBinding extends ViewDataBindingBase {

    public final Toolbar notificationDot;
  public final ImageView ivNotification;

  public final AppBarLayout appBar;

  public final FrameLayout layGnbThird;

  /**
   * This field is not final and the constructor never sets it, so it stays null until other code
   * assigns it.
   */
  public FrameLayout layFloatingRecent;

  public final FrameLayout layGnbFifth;

  public final FrameLayout layGnbLast;

  public final FrameLayout layGnbFirst;

  public final FrameLayout layGnbFourth;

  public final FrameLayout layGnbSecond;

  public final LinearLayout laySearch;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  public final ViewPager2 pager;

  /**
   * Public and not set by the constructor, so it is null until setMainFragment or a direct write
   * assigns it.
   */
  public MainFragment mainFragment;

  /**
   * Views are mapped by position: toolbar becomes notificationDot and logoImage becomes
   * ivNotification. tabFrame1 to tabFrame6 become layGnbThird, layGnbFifth, layGnbLast,
   * layGnbFirst, layGnbFourth and layGnbSecond, and bottomLayout becomes laySearch. firstText
   * through fifthText are not kept.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, AppBarLayout appBar, FrameLayout tabFrame1, FrameLayout tabFrame2,
      FrameLayout tabFrame3, FrameLayout tabFrame4, FrameLayout tabFrame5, FrameLayout tabFrame6,
      LinearLayout bottomLayout, ConstraintLayout rootLayout, Toolbar toolbar, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView titleText, View topDivider, View bottomDivider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.notificationDot = toolbar;
    this.ivNotification = logoImage;
    this.appBar = appBar;
    this.layGnbThird = tabFrame1;
    this.layGnbFifth = tabFrame2;
    this.layGnbLast = tabFrame3;
    this.layGnbFirst = tabFrame4;
    this.layGnbFourth = tabFrame5;
    this.layGnbSecond = tabFrame6;
    this.laySearch = bottomLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.pager = pager;
  }

  public abstract void setMainFragment(MainFragment mainFragment);
}
