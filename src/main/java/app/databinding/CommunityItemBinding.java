/*
 * Binds one community list item. It holds typed references to the item's views, including an
 * included reply-info binding, and two layout variables: the element shown and the view holder
 * used as view model. The concrete subclass implements both setters, and each getter returns its
 * field as stored. The static inflate builds the item from the adapter_community_backer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.community.list.CommunityViewHolder;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;

public abstract class CommunityItemBinding extends ViewDataBindingBase {

    public final AvatarView avatarView;

    public final Barrier barrier;

    public final ReplyInfoBinding lIncludedInfo;

    public final TextView creatorBadgeLayout;

    public final ConstraintLayout thumbnailContainer;

    public final FrameLayout layContent;

    public final LinearLayout layImages;

    public final LinearLayout badgeLayout;

    public final LinearLayout layNoPublic;

    public final LinearLayout layOnlyBacker;

    public final ConstraintLayout layProfile;

    public final LinearLayout imageLayout;

    public final TextView tvCommunityType;

    public final EllipsizingTextView tvContents;

    public final TextView replyText;

    public final TextView tvIsCreatorUpdate;

    public final TextView profileLayout;

    public CommunityElement mElement;

    public CommunityViewHolder mViewModel;

    /**
     * The included ReplyInfoBinding arrives already built and is kept in lIncludedInfo.
     * layBackerCreatorBadge is stored in thumbnailContainer. These two are the only parameters
     * whose fields are named differently, so arguments must follow this positional order.
     */
    protected CommunityItemBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, Barrier barrier, ReplyInfoBinding replyInfoBinding, TextView creatorBadgeLayout, ConstraintLayout layBackerCreatorBadge, FrameLayout layContent, LinearLayout layImages, LinearLayout badgeLayout, LinearLayout layNoPublic, LinearLayout layOnlyBacker, ConstraintLayout layProfile, LinearLayout imageLayout, TextView tvCommunityType, EllipsizingTextView tvContents, TextView replyText, TextView tvIsCreatorUpdate, TextView profileLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.barrier = barrier;
        this.lIncludedInfo = replyInfoBinding;
        this.creatorBadgeLayout = creatorBadgeLayout;
        this.thumbnailContainer = layBackerCreatorBadge;
        this.layContent = layContent;
        this.layImages = layImages;
        this.badgeLayout = badgeLayout;
        this.layNoPublic = layNoPublic;
        this.layOnlyBacker = layOnlyBacker;
        this.layProfile = layProfile;
        this.imageLayout = imageLayout;
        this.tvCommunityType = tvCommunityType;
        this.tvContents = tvContents;
        this.replyText = replyText;
        this.tvIsCreatorUpdate = tvIsCreatorUpdate;
        this.profileLayout = profileLayout;
    }

    /**
     * The getters return mElement and mViewModel without change, so both are null until they are
     * set.
     */
    public abstract void setElement(CommunityElement element);

    public CommunityElement getElement() {
        return mElement;
    }

    public abstract void setViewModel(CommunityViewHolder viewModel);

    public CommunityViewHolder getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to inflateInternal with a null binding component and casts the result. The cast
     * throws ClassCastException if the layout produces a binding of another class. root and
     * attachToRoot are passed through unchanged.
     */
    public static CommunityItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CommunityItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_community_backer, root, attachToRoot, null);
    }
}
