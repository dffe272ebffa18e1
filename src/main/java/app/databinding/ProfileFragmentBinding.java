/*
 * Holds the views of a user profile screen and the fragment set through setFragment. These include
 * the avatar, the follow and message buttons, tag and website rows, and the badge, backing, reward
 * and review sections with their RecyclerViews and counts. A concrete subclass inflates the layout
 * and passes every view to the constructor. The constructor initialises ViewDataBindingBase and
 * then stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.ReviewSummaryView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.profile.ProfileFragment;

public abstract class ProfileFragmentBinding extends ViewDataBindingBase {

    public final TextView uploadProjectCountText;

    public final TextView tvBackingProjectCount;

    public final TextView tvJoinDate;

    public final TextView tvIntro;

    public final ConstraintLayout layReceivedBadge;

    /**
     * FlexboxLayout wraps its children onto new rows when they no longer fit across, so a variable
     * number of child views can be laid out here.
     */
    public final FlexboxLayout layWebsites;

    public final AvatarView avatarView;
    public final TBButton followButton;
    public final TBButton messageButton;
    public final FlexboxLayout tagsLayout;
    public final ConstraintLayout layBackingProject;
    public final ConstraintLayout layBackingProjectClose;
    public final ConstraintLayout followerLayout;
    public final ConstraintLayout followingLayout;
    public final LinearLayout layIsProjectPrivacy;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout layReview;
    public final ConstraintLayout layUploadedProject;
    /**
     * Each of these RecyclerViews shows nothing until an adapter and a layout manager are set on
     * it, and this class sets neither.
     */
    public final RecyclerView rvReceivedBadge;
    public final RecyclerView backingList;
    public final RecyclerView rewardList;
    public final TextView tvBackingCount;
    public final TextView editProfileText;
    public final TextView tvFollowerCount;
    public final TextView tvFollowingCount;
    public final TextView tvIdusCreator;
    public final TextView badgeCountText;
    public final TextView reviewCountText;
    public final TextView tvName;
    public final TextView emptyText;
    public final TextView sectionTitleText;
    public final TextView moreText;
    public final TextView tvSteadioCreator;
    public final TextView tvUploadedProject;
    public final ReviewSummaryView reviewSummary;
    /**
     * Starts null and is not set by the constructor, so code reading it before setFragment runs
     * must allow for null.
     */
    public ProfileFragment fragment;
    public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AvatarView avatarView, TBButton followButton, TBButton messageButton, FlexboxLayout tagsLayout
    , ConstraintLayout header, ConstraintLayout stats, FlexboxLayout extraTagsLayout, ConstraintLayout about
    , ConstraintLayout reviews, ConstraintLayout contentLayout, LinearLayout tabLayout, ConstraintLayout sectionLayout
    , ConstraintLayout recentProjects, ConstraintLayout backingLayout, ConstraintLayout likedLayout
    , RecyclerView recentProjectsList, RecyclerView backingTabList, RecyclerView likedProjectList, TextView nameText
    , TextView followersText, TextView subtitleText, TextView bioText, TextView locationText
    , TextView reviewsText, TextView followersCount, TextView followingText
    , TextView followingCount, TextView projectCount, TextView backingCount
    , TextView recentTitle, TextView recentEmpty, TextView backingTitle
    , TextView backingMore, TextView likedCount, TextView likedEmpty
    , View divider, ReviewSummaryView reviewSummaryBlock
    ) {
        // The base constructor must run first. Each final field below must be assigned exactly
        // once in this constructor, so adding or removing a view means changing both the parameter
        // list and the assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadProjectCountText = likedEmpty;
        this.tvBackingProjectCount = nameText;
        this.tvJoinDate = subtitleText;
        this.tvIntro = followersText;
        this.layReceivedBadge = contentLayout;
        this.layWebsites = extraTagsLayout;
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.tagsLayout = tagsLayout;
        this.layBackingProject = header;
        this.layBackingProjectClose = stats;
        this.followerLayout = about;
        this.followingLayout = reviews;
        this.layIsProjectPrivacy = tabLayout;
        this.badgeLayout = recentProjects;
        this.layReview = backingLayout;
        this.layUploadedProject = likedLayout;
        this.rvReceivedBadge = recentProjectsList;
        this.backingList = backingTabList;
        this.rewardList = likedProjectList;
        this.tvBackingCount = nameText;
        this.editProfileText = bioText;
        this.tvFollowerCount = locationText;
        this.tvFollowingCount = followersCount;
        this.tvIdusCreator = followingCount;
        this.badgeCountText = projectCount;
        this.reviewCountText = backingMore;
        this.tvName = recentTitle;
        this.emptyText = recentEmpty;
        this.sectionTitleText = backingTitle;
        this.moreText = backingMore;
        this.tvSteadioCreator = likedCount;
        this.tvUploadedProject = likedEmpty;
        this.reviewSummary = reviewSummaryBlock;
    }
    /**
     * Abstract; the concrete subclass provides how the fragment is taken in and whether bindings
     * are refreshed.
     */
    public abstract void setFragment(ProfileFragment fragment);

}
