package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.list.CreatorUpdateViewHolder;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;

/**
 * Abstract binding for a community list item with two variables, user and item. Each is set
 * through its abstract setter.
 */
public abstract class CommunityItemBinding2 extends ViewDataBindingBase {

    public final AvatarView avatarView;
    public final ProfileAvatarBinding includedInfo;
    public final TextView nameText;
    public final FrameLayout frameContainer;
    public final LinearLayout rowOne;
    public final LinearLayout bodyContainer;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final ConstraintLayout layoutContent;
    public final LinearLayout layoutBase;
    public final TextView countText;
    public final EllipsizingTextView bodyText;
    public final TextView replyText;
    public final TextView tvIsCreatorUpdate;
    public final TextView footerText;

    /**
     * Several fields take arguments with a different name. nameText gets timeText, rowOne to
     * rowFive get profileLayout, imageLayout, emptyLayout1, emptyLayout2 and emptyLayout3, and
     * layoutContent gets contentLayout. avatarBarrier and headerLayout are not stored.
     */
    public CommunityItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, Barrier avatarBarrier, ProfileAvatarBinding includedInfo, TextView timeText, ConstraintLayout headerLayout, FrameLayout frameContainer, LinearLayout profileLayout, LinearLayout imageLayout, LinearLayout emptyLayout1, LinearLayout emptyLayout2, ConstraintLayout contentLayout, LinearLayout emptyLayout3, TextView countText, EllipsizingTextView bodyText, TextView titleText, TextView metaText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.includedInfo = includedInfo;
        this.nameText = timeText;
        this.frameContainer = frameContainer;
        this.rowOne = profileLayout;
        this.bodyContainer = imageLayout;
        this.rowThree = emptyLayout1;
        this.rowFour = emptyLayout2;
        this.layoutContent = contentLayout;
        this.layoutBase = emptyLayout3;
        this.countText = countText;
        this.bodyText = bodyText;
        this.replyText = titleText;
        this.tvIsCreatorUpdate = metaText;
        this.footerText = footerText;
    }
    public abstract void setUser(CreatorUpdateViewHolder user);

    /**
     * Null until assigned.
     */
    public CreatorUpdateViewHolder user;
    public abstract void setItem(CommunityElement item);

    /**
     * Null until assigned, like user.
     */
    public CommunityElement item;
    public static final int NONE = 0;
}
