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

/**
 * Profile screen views. Several constructor arguments are dropped, and several fields take
 * arguments with different names.
 */
public abstract class ProfileFragmentBinding extends ViewDataBindingBase {

    public final AvatarView avatarView;
    public final TBButton followButton;
    public final TBButton messageButton;
    public final FlexboxLayout tagsLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout followerLayout;
    public final ConstraintLayout followingLayout;
    public final LinearLayout tabContentLayout;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout backingLayout;
    public final ConstraintLayout followLayout;
    public final RecyclerView projectList;
    public final RecyclerView backingList;
    public final RecyclerView rewardList;
    public final TextView tvBackingCount;
    public final TextView editProfileText;
    public final TextView locationText;
    public final TextView followerCountText;
    public final TextView followingCountText;
    public final TextView projectCountText;
    public final TextView backingCountText;
    public final TextView titleText;
    public final TextView emptyText;
    public final TextView sectionTitleText;
    public final TextView moreText;
    public final TextView countText;
    public final TextView tvUploadedProject;
    public final ReviewSummaryView reviewSummary;
    /**
     * Null until set through setFragment.
     */
    public ProfileFragment fragment;
    /**
     * Not stored: extraTagsLayout, contentLayout, sectionLayout, followersText, subtitleText,
     * reviewsText, followingText and divider. Arguments are positional.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.tagsLayout = tagsLayout;
        this.headerLayout = header;
        this.statsLayout = stats;
        this.followerLayout = about;
        this.followingLayout = reviews;
        // tabContentLayout holds the LinearLayout argument named tabLayout.
        this.tabContentLayout = tabLayout;
        this.badgeLayout = recentProjects;
        this.backingLayout = backingLayout;
        // followLayout, rewardList, countText and statusText come from the liked* arguments.
        this.followLayout = likedLayout;
        this.projectList = recentProjectsList;
        this.backingList = backingTabList;
        this.rewardList = likedProjectList;
        this.tvBackingCount = nameText;
        this.editProfileText = bioText;
        this.locationText = locationText;
        this.followerCountText = followersCount;
        this.followingCountText = followingCount;
        this.projectCountText = projectCount;
        this.backingCountText = backingCount;
        // titleText and emptyText come from the recent-projects arguments. sectionTitleText and
        // moreText come from the backing arguments.
        this.titleText = recentTitle;
        this.emptyText = recentEmpty;
        this.sectionTitleText = backingTitle;
        this.moreText = backingMore;
        this.countText = likedCount;
        this.tvUploadedProject = likedEmpty;
        this.reviewSummary = reviewSummaryBlock;
    }
    public abstract void setFragment(ProfileFragment fragment);

}
