/*
 * Abstract base binding for a project-detail community comment row. It holds typed references to
 * the row's views and to an included reply-info binding, and leaves setElement to subclasses.
 * inflate builds it from the comment adapter layout with no binding component.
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

public abstract class CommunityCommentBinding2 extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    public final AvatarView avatar;

    public final ReplyInfoBinding bodyBinding;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    public final EllipsizingTextView contentText;

    public final TextView dateText;

    public CommunityCommentsElement element;

    public final LinearLayout linearLayout;

    public final ConstraintLayout layout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the views passed in, only the avatar, the reply-info binding, the image, the frame, the
     * first linear layout, the layout argument, the content text and the date text are kept in
     * fields. The remaining arguments are accepted and not stored.
     */
    public CommunityCommentBinding2(Object obj, View view, int localFieldCount, AvatarView avatarView, ReplyInfoBinding replyInfoBinding, ImageView imageView, ConstraintLayout constraintLayout, FrameLayout frameLayout, LinearLayout linearLayout, ConstraintLayout layout, LinearLayout innerLinearLayout, ConstraintLayout innerConstraintLayout, TextView textView, EllipsizingTextView contentText, TextView dateText, TextView trailingTextView, View bottomView) {
        super(obj, view, localFieldCount);
        this.avatar = avatarView;
        this.bodyBinding = replyInfoBinding;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.layout = layout;
        this.contentText = contentText;
        this.dateText = dateText;
    }

    public abstract void setElement(CommunityCommentsElement communityCommentsElement);

    public static CommunityCommentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is of another
        // type. The null last argument means no DataBindingComponent is used.
        return (CommunityCommentBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_project_detail_community_comment, root, attachToRoot, null);
    }
}
