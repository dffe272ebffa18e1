/*
 * Holds one ConstraintLayout per share target and a cancel button for the share bottom sheet, plus
 * a public fragment field with an abstract setter. Each kept field takes the constructor argument
 * of the same name, so the fields are fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ShareBottomSheetFragment;

public abstract class ShareBottomSheetBinding2 extends ViewDataBindingBase {

    public final ConstraintLayout layoutFacebook;

    public final ConstraintLayout layoutTwitter;

    public final ConstraintLayout layoutKakao;

    public final ConstraintLayout layoutLink;

    public final ConstraintLayout layoutInstagram;

    public final ConstraintLayout layoutMore;

    public final TBButton btnCancel;

    /**
     * The constructor does not set this field, so it is null until code assigns it.
     */
    public ShareBottomSheetFragment fragment;

    public ShareBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFacebook, ImageView ivTwitter, ImageView ivKakao, ImageView ivLink,
            ImageView ivInstagram, ConstraintLayout layoutFacebook,
            ConstraintLayout layoutTwitter, ConstraintLayout layoutKakao,
            ConstraintLayout layoutLink, ConstraintLayout layoutInstagram,
            ConstraintLayout layoutMore, TBButton btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFacebook = layoutFacebook;
        this.layoutTwitter = layoutTwitter;
        this.layoutKakao = layoutKakao;
        this.layoutLink = layoutLink;
        this.layoutInstagram = layoutInstagram;
        this.layoutMore = layoutMore;
        this.btnCancel = btnCancel;
    }

    public abstract void setFragment(ShareBottomSheetFragment fragment);
}
