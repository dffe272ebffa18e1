/*
 * Binds a user review header layout of a root LinearLayout, an avatar, name and info text, and a
 * date layout with its text, with no data variables. Construction maps the views into six slots,
 * registers the binding on the root and marks it dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;

public class UserReviewItemBinding extends ProfileAvatarBinding {
  /**
   * The five ids take slots 1 to 5. Slot 0 is the root LinearLayout, which is why six slots are
   * requested.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_user_thumbnail, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_user_info, 3);
    sViewsWithIds.put(R.id.lay_date, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
  }

  public long mDirtyFlags = -1;

  public UserReviewItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's order, not slot order: avatar 1, date layout 4,
    // root 0, then date text 5, info text 3 and name 2.
    super(bindingComponent, root, 0
        , (AvatarView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.infoLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0
          ;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled while storing nothing.
    return true;
  }
}
