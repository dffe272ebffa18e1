package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment;

/**
 * Holds the creator URL input, its alert and counter views, and the fragment the layout binds to.
 */
public abstract class BeldeLiaBinding extends ViewDataBindingBase {
  @NonNull
  public final TextInputEditText inputText;

  /**
   * A nested binding for an included layout, not a view. Reach its views through it.
   */
  @NonNull
  public final CompatRowBinding incUrl;

  @NonNull
  public final TextInputLayout laySite;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Bindable; set it through setFragment, which accepts null.
   */
  @Bindable
  public BeldeLiaFragment fragment;

  public BeldeLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etId, CompatRowBinding includeUrlHelper,
      ConstraintLayout layoutEditId, TextInputLayout layoutId, TextView tvAlert,
      AppCompatTextView tvCountUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = etId;
    this.incUrl = includeUrlHelper;
    this.laySite = layoutId;
    this.hintText = tvAlert;
    this.errorText = tvCountUrl;
  }

  public abstract void setFragment(@Nullable BeldeLiaFragment fragment);
}
