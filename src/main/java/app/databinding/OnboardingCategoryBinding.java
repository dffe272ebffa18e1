package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public abstract class OnboardingCategoryBinding extends ViewDataBindingBase {
  public final TextView tvSelector;

  public OnboardingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelector = titleText;
  }

  /**
   * The result is cast to this type. A layout whose generated binding is a different class fails
   * here with ClassCastException. The third argument is null, the fourth is false, and the fifth is
   * the default component.
   */
  public static OnboardingCategoryBinding inflate(LayoutInflater inflater) {
    // the default component is read and passed on to the inflation
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (OnboardingCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_onbaording_category, null, false, defaultComponent);
  }
}
