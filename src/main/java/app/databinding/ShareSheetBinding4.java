package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

/**
 * Base for the share bottom sheet. The six ImageView arguments are not stored. Only the seven
 * layouts and the share button get fields.
 */
public abstract class ShareSheetBinding4 extends ViewDataBindingBase {
   @Nullable
   public ShareBottomSheetFragment mFragment;
   @NonNull
   public final ConstraintLayout firstLayout;
   @NonNull
   public final ConstraintLayout headerLayout;
   @NonNull
   public final ConstraintLayout secondLayout;
   @NonNull
   public final ConstraintLayout thirdLayout;
   @NonNull
   public final ConstraintLayout centerLayout;
   @NonNull
   public final ConstraintLayout fifthLayout;
   @NonNull
   public final ConstraintLayout sixthLayout;
   @NonNull
   public final TBButton shareButton;

   public ShareSheetBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView facebookView, ImageView instagramView, ImageView linkView, ImageView messageView, ImageView twitterView, ImageView naverView, ConstraintLayout firstLayout, ConstraintLayout headerLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout centerLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, TBButton shareButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstLayout = firstLayout;
      this.headerLayout = headerLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.centerLayout = centerLayout;
      this.fifthLayout = fifthLayout;
      this.sixthLayout = sixthLayout;
      this.shareButton = shareButton;
   }

   public abstract void setFragment(@Nullable ShareBottomSheetFragment mFragment);
}
