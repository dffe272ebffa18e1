/*
 * Declares the view fields of a share bottom sheet layout: seven constraint layouts and a close
 * button. It also holds a fragment reference that subclasses set through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

public abstract class ShareSheetBinding4 extends ViewDataBindingBase {
   @Nullable
   public ShareBottomSheetFragment mFragment;
   @NonNull
   public final ConstraintLayout layEtc;
   @NonNull
   public final ConstraintLayout layFacebook;
   @NonNull
   public final ConstraintLayout layInsta;
   @NonNull
   public final ConstraintLayout layKakao;
   @NonNull
   public final ConstraintLayout layLink;
   @NonNull
   public final ConstraintLayout layTwitter;
   @NonNull
   public final ConstraintLayout layRoot;
   @NonNull
   public final TBButton btnClose;

   /**
    * The seven layouts go to the fields in argument order, from firstLayout into layEtc through
    * sixthLayout into layRoot, and shareButton is stored as btnClose.
    */
   public ShareSheetBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView facebookView, ImageView instagramView, ImageView linkView, ImageView messageView, ImageView twitterView, ImageView naverView, ConstraintLayout firstLayout, ConstraintLayout headerLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout centerLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, TBButton shareButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layEtc = firstLayout;
      this.layFacebook = headerLayout;
      this.layInsta = secondLayout;
      this.layKakao = thirdLayout;
      this.layLink = centerLayout;
      this.layTwitter = fifthLayout;
      this.layRoot = sixthLayout;
      this.btnClose = shareButton;
   }

   public abstract void setFragment(@Nullable ShareBottomSheetFragment mFragment);
}
