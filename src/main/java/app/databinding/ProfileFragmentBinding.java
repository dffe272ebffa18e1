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
    public final ConstraintLayout aboutLayout;
    public final ConstraintLayout reviewsLayout;
    public final LinearLayout tabContentLayout;
    public final ConstraintLayout projectsLayout;
    public final ConstraintLayout backingLayout;
    public final ConstraintLayout followLayout;
    public final RecyclerView projectList;
    public final RecyclerView backingList;
    public final RecyclerView rewardList;
    public final TextView nameText;
    public final TextView bioText;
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
    public final TextView statusText;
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
        this.aboutLayout = about;
        this.reviewsLayout = reviews;
        // tabContentLayout holds the LinearLayout argument named tabLayout.
        this.tabContentLayout = tabLayout;
        this.projectsLayout = recentProjects;
        this.backingLayout = backingLayout;
        // followLayout, rewardList, countText and statusText come from the liked* arguments.
        this.followLayout = likedLayout;
        this.projectList = recentProjectsList;
        this.backingList = backingTabList;
        this.rewardList = likedProjectList;
        this.nameText = nameText;
        this.bioText = bioText;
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
        this.statusText = likedEmpty;
        this.reviewSummary = reviewSummaryBlock;
    }
    public abstract void setFragment(ProfileFragment fragment);

}
