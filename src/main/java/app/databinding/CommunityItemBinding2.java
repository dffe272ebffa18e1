/*
 * Holds the views of a community post item and two bound values, a CreatorUpdateViewHolder and a
 * CommunityElement, which a subclass sets through abstract setters. A static inflate builds the
 * binding from adapter_creator_update_community, and the caller chooses the parent and whether to
 * attach. The views include an included reply-info sub-binding, an EllipsizingTextView for the
 * body and several layout containers.
 */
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

public abstract class CommunityItemBinding2 extends ViewDataBindingBase {

    public final AvatarView avatarView;
    public final ReplyInfoBinding incReplyInfo;
    public final TextView nameText;
    public final ConstraintLayout layIsCreator;
    public final FrameLayout layContent;
    public final LinearLayout layImages;
    public final LinearLayout bodyContainer;
    public final LinearLayout layNoPublic;
    public final LinearLayout layOnlyBacker;
    public final ConstraintLayout layoutContent;
    public final LinearLayout layoutBase;
    public final TextView tvCommunityType;
    public final EllipsizingTextView bodyText;
    public final TextView userNameText;
    public final TextView tvIsCreatorUpdate;
    public final TextView footerText;

    /**
     * Several fields take arguments with a different name: they are named after the layout's ids
     * (lay_backer_creator_badge is layIsCreator). avatarBarrier is not stored.
     */
    public CommunityItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, Barrier avatarBarrier, ReplyInfoBinding includedInfo, TextView timeText, ConstraintLayout headerLayout, FrameLayout frameContainer, LinearLayout profileLayout, LinearLayout imageLayout, LinearLayout emptyLayout1, LinearLayout emptyLayout2, ConstraintLayout contentLayout, LinearLayout emptyLayout3, TextView countText, EllipsizingTextView bodyText, TextView titleText, TextView metaText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.incReplyInfo = includedInfo;
        // For example, nameText receives the timeText argument and userNameText receives the
        // titleText argument, so a subclass must pass views by position.
        this.nameText = timeText;
        this.layIsCreator = headerLayout;
        this.layContent = frameContainer;
        this.layImages = profileLayout;
        this.bodyContainer = imageLayout;
        this.layNoPublic = emptyLayout1;
        this.layOnlyBacker = emptyLayout2;
        this.layoutContent = contentLayout;
        this.layoutBase = emptyLayout3;
        this.tvCommunityType = countText;
        this.bodyText = bodyText;
        this.userNameText = titleText;
        this.tvIsCreatorUpdate = metaText;
        this.footerText = footerText;
    }
    /**
     * Abstract, like setItem; the user and item fields are public and mutable, and this class
     * never assigns them, so they stay null until a subclass or caller does.
     */
    public abstract void setUser(CreatorUpdateViewHolder user);

    public CreatorUpdateViewHolder user;
    public abstract void setItem(CommunityElement item);

    public CommunityElement item;
    public static final int NONE = 0;

    /**
     * Passing a parent with attachToRoot false lets the parent's layout params apply while leaving
     * the actual add to the caller. A RecyclerView adapter must pass false, because RecyclerView
     * adds item views itself.
     */
    public static CommunityItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CommunityItemBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_creator_update_community, root, attachToRoot, null);
    }
}
