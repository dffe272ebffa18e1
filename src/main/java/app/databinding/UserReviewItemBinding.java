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
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array; slot 0 is the root LinearLayout, so ids start
    // at 1 and the array size is 6.
    sViewsWithIds.put(R.id.iv_user_thumbnail, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_user_info, 3);
    sViewsWithIds.put(R.id.lay_date, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until k() narrows it during construction.
   */
  public long mDirtyFlags = -1;

  public UserReviewItemBinding(@NonNull androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UserReviewItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears only infoLayout's tag; the root gets this binding as a keyed tag next.
    this.infoLayout.setTag(null);
    root.setTag(k3.a_2.dataBinding, this);
    k();
  }

  @Override
  public void d() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean h() {
    synchronized (this) {
      return mDirtyFlags != 0
          ;
    }
  }

  @Override
  public void k() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public boolean s(int variableId, @Nullable Object variable) {
    return true;
  }
}
