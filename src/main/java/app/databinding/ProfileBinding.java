/*
 * Declares the abstract binding for the review item layout. It keeps final references to the
 * item's views, which a concrete subclass supplies through the constructor. It also offers an
 * inflate method that builds the binding from that layout. Some fields are assigned the same
 * argument, so they name the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.core.custom.AvatarView;

public abstract class ProfileBinding extends ViewDataBindingBase {

    /**
     * Holds the textView6 argument, the same view as addActionText.
     */
    public final TextView nameText;

    public final ConstraintLayout layReviewComment;

    /**
     * Same object as layHeader; both are assigned the linearLayout argument.
     */
    public final LinearLayout linearLayout;

    /**
     * Same view as applyCompleted; both are assigned the applyCompleted argument.
     */
    public final ImageView imageView;

    /**
     * Always 0, set in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final AvatarView avatarCommentView;
    public final AvatarView avatarView;
    /**
     * Included reply-info bindings: incReplyInfoPost gets the inc1 argument and
     * incReplyInfoComment gets inclay2.
     */
    public final ReplyInfoBinding incReplyInfoPost;
    public final ReplyInfoBinding incReplyInfoComment;
    public final ImageView applyCompleted;
    public final FrameLayout layCommentOption;
    public final LinearLayout layHeader;
    public final FlexboxLayout flexboxLayout;
    public final FrameLayout layMore;
    public final ConstraintLayout layProject;
    public final ConstraintLayout secondConstraintLayout;
    public final ConstraintLayout thirdConstraintLayout;
    public final HorizontalScrollView svImages;
    public final TextView titleText;
    public final TextView tvCommentName;
    public final TextView tvMessage;
    public final TextView tvName;
    public final TextView addActionText;
    public final View creatorSection;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the first three arguments go to the base class; the others are stored in fields. Field
     * and parameter names do not line up, for example bgProfile becomes layCommentOption,
     * layAddDescription becomes layProject, and textView4 becomes tvMessage.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, AvatarView viewCreatorAvatar, ReplyInfoBinding inc1, ReplyInfoBinding inclay2, ImageView addAction, ImageView applyCompleted, ConstraintLayout applyCompletedLayout, FrameLayout bgProfile, ConstraintLayout expectingLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FlexboxLayout flexboxLayout, FrameLayout addProjectUnderline, LinearLayout photoLayout, ConstraintLayout layAddDescription, ConstraintLayout layAddHomepage, ConstraintLayout layAddProject, HorizontalScrollView scrollView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = textView6;
        this.layReviewComment = expectingLayout;
        this.linearLayout = linearLayout;
        this.imageView = applyCompleted;
        this.avatarCommentView = avatarView;
        this.avatarView = viewCreatorAvatar;
        this.incReplyInfoPost = inc1;
        this.incReplyInfoComment = inclay2;
        this.applyCompleted = applyCompleted;
        this.layCommentOption = bgProfile;
        this.layHeader = linearLayout;
        this.flexboxLayout = flexboxLayout;
        this.layMore = addProjectUnderline;
        this.layProject = layAddDescription;
        this.secondConstraintLayout = layAddHomepage;
        this.thirdConstraintLayout = layAddProject;
        this.svImages = scrollView4;
        this.titleText = textView;
        this.tvCommentName = textView2;
        this.tvMessage = textView4;
        this.tvName = textView5;
        this.addActionText = textView6;
        this.creatorSection = view;
    }

    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the adapter_review layout with no binding component and casts the result.
        // attachToRoot decides whether the new view is added to root.
        return (ProfileBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_review, root, attachToRoot, null);
    }
}
