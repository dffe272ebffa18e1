/*
 * Abstract binding for a comment-entry view. It stores the views given to its constructor in
 * public fields and leaves setViewModel, which takes a ReviewCommentSheet, to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import app.fragments.ReviewCommentSheet;

public abstract class ProfileEditBinding extends ViewDataBindingBase {

    public final LinearLayout onSubmit;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout layBtnSend;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView tvTitle;

    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView avatarView, EditText editText, ImageView imageView, FrameLayout frameLayout,
        LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView nameView,
        TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by parameter position, not by matching names. onSubmit gets the
        // LinearLayout, btnClose gets nameView and tvTitle gets messageView, so callers must pass
        // views in exactly this order.
        this.onSubmit = linearLayout;
        this.avatarView = avatarView;
        this.etComment = editText;
        this.imageView = imageView;
        this.layBtnSend = frameLayout;
        this.btnClose = nameView;
        this.tvTitle = messageView;
    }

    /**
     * Abstract here; what is stored or bound for the sheet is decided by the implementing class.
     */
    public abstract void setViewModel(@Nullable ReviewCommentSheet viewModel);

}
