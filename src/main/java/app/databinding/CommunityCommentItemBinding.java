/*
 * Holds view references for one community comment row, plus public comment and item fields with
 * abstract setters for subclasses. Several fields take constructor arguments with different names,
 * so a field's name does not always match the view it holds. inflate builds the binding from
 * R.layout.adapter_community_comment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityCommentsElement;

public abstract class CommunityCommentItemBinding extends ViewDataBindingBase {

    public final TextView tvCommunityType;

    public final LinearLayout layOnlyBacker;

    public final ConstraintLayout layContents;

    public static final int EMPTY_FLAG = 0;

    public final AvatarView avatar;

    /**
     * Binding of an included layout, so the views inside it are reached through this field.
     */
    public final ReplyInfoBinding includeUser;

    public final ImageView ivBadge;

    public final FrameLayout layDelete;

    public final LinearLayout layIsCreator;

    public final ConstraintLayout layoutRoot;

    public final EllipsizingTextView tvUpdateByCreator;

    public final TextView tvDate;

    public final View viewDivider;

    public CommunityCommentsElement comment;

    /**
     * The constructor does not set this field or comment, so both stay null until assigned.
     */
    public com.rennovik.app.list.adapter.CommunityDetailAdapter.CommentViewHolder item;

    public CommunityCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarView avatar, ReplyInfoBinding includeUser, ImageView ivBadge,
            ConstraintLayout layoutAvatar, FrameLayout layoutBadge, LinearLayout layoutMain,
            ConstraintLayout layoutRoot, LinearLayout layoutTop, TextView tvName,
            EllipsizingTextView tvBody, TextView tvDate, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvCommunityType holds tvName, layOnlyBacker holds layoutTop, and layContents holds
        // layoutAvatar.
        this.tvCommunityType = tvName;
        this.layOnlyBacker = layoutTop;
        this.layContents = layoutAvatar;
        this.avatar = avatar;
        this.includeUser = includeUser;
        this.ivBadge = ivBadge;
        // layDelete holds layoutBadge, layIsCreator holds layoutMain, and tvUpdateByCreator holds
        // tvBody.
        this.layDelete = layoutBadge;
        this.layIsCreator = layoutMain;
        this.layoutRoot = layoutRoot;
        this.tvUpdateByCreator = tvBody;
        this.tvDate = tvDate;
        this.viewDivider = viewDivider;
    }

    public abstract void setComment(CommunityCommentsElement comment);

    public abstract void setItem(com.rennovik.app.list.adapter.CommunityDetailAdapter.CommentViewHolder item);

    /**
     * Passes root and attachToRoot through unchanged, so the caller chooses whether the row is
     * added to root at once. No binding component is used, and the result is cast to this type.
     */
    public static CommunityCommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CommunityCommentItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_community_comment, root, attachToRoot, null);
    }
}
