/*
 * Declares the fields of a notification option layout: switches, option text views, nested
 * constraint layouts and four nullable strings whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBindingBase {

    public final AppCompatTextView mSecondOptionText;

    public final AppCompatTextView mFirstOptionText;

    public final ConstraintLayout swSubOptionSecond;

    public final ConstraintLayout swSubOptionFirst;

    public final ConstraintLayout laySubOptions;
   public static final int DEFAULT_VALUE;
   /**
    * These four strings start null and have abstract setters, so a subclass supplies how each
    * value is stored and bound.
    */
   @Nullable
   public String mTitleText;
   @Nullable
   public String mSubtitleText;
   @Nullable
   public String mDescriptionText;
   @Nullable
   public String buttonText;
   @NonNull
   public final ConstraintLayout containerLayout;
   @NonNull
   public final SwitchCompat swNotificationOption;
   @NonNull
   public final SwitchCompat switchSecond;
   @NonNull
   public final SwitchCompat switchThird;
   @NonNull
   public final AppCompatTextView switchFirst;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The fields take their arguments by position, not by name: topLayout becomes laySubOptions,
    * innerLayout becomes swSubOptionFirst, firstLayout becomes swSubOptionSecond, subtitleView
    * becomes mFirstOptionText, descriptionView becomes mSecondOptionText, switchFirst becomes
    * swNotificationOption, and the text view labelView is stored in the field named switchFirst.
    */
   public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout containerLayout, ConstraintLayout innerLayout, ConstraintLayout firstLayout, SwitchCompat switchFirst, SwitchCompat switchSecond, SwitchCompat switchThird, AppCompatTextView labelView, AppCompatTextView subtitleView, AppCompatTextView descriptionView) {
      super(_bindingComponent, _root, _localFieldCount);

       this.mSecondOptionText = descriptionView;

       this.mFirstOptionText = subtitleView;

       this.swSubOptionSecond = firstLayout;

       this.swSubOptionFirst = innerLayout;

       this.laySubOptions = topLayout;
      this.containerLayout = containerLayout;
      this.swNotificationOption = switchFirst;
      this.switchSecond = switchSecond;
      this.switchThird = switchThird;
      this.switchFirst = labelView;
   }

   public abstract void setTitleText(@Nullable String titleText);

   public abstract void setSubtitleText(@Nullable String subtitleText);

   public abstract void setDescriptionText(@Nullable String descriptionText);

   public abstract void setButtonText(@Nullable String buttonText);

    public static SwitchSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates widget_notification_option and casts the result, which throws
        // ClassCastException if that layout's binding is of another type.
        return (SwitchSettingsBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_notification_option, root, attachToRoot, null);
    }
}
