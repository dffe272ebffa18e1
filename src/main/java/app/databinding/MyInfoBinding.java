/*
 * Abstract binding for the account screen. It holds final references to count labels, icons,
 * arrows, menu layouts, menu items, notice views, a recent-project list inside a NestedScrollView,
 * and a SwipeRefreshLayout. The concrete binding implements setFragment and setIsLoggedIn to store
 * the fragment and the login state that its expressions read. Every field is filled by position
 * from a long constructor parameter list whose names differ from the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.MenuItemView;
import com.rennovik.app.home.myinfo.MyInfoFragment;

public abstract class MyInfoBinding extends ViewDataBindingBase {

    /**
     * Filled from the versionText argument.
     */
    public final TextView badgeCount;

    public final TextView messageCount;

    public final TextView pledgeCount;

    public final TextView couponCount;

    public final TextView followCountText;

    /**
     * A TextView filled from the signupText argument.
     */
    public final TextView tokenCopyButton;

    /**
     * Takes bannerImage2, the eleventh view argument.
     */
    public final ImageView ivSupport;

    public final ImageView ivMessage;

    public final ImageView ivCoupon;

    public final ImageView ivBadge;
        public final AvatarView avatarView;

        public final TextView tvUserName;

        public final TextView tvUserSub;

        public final TextView tvUserLevel;

        /**
         * The two arrow fields are AppCompatImageViews filled from editIcon and shareIcon.
         */
        public final AppCompatImageView ivArrowBadge;

        public final AppCompatImageView ivArrowCoupon;

        public final ImageView ivNoticeClose;

        /**
         * A TextView filled from the loginText argument.
         */
        public final TextView noticeGroup;

        /**
         * The layout fields take menuLayout2 through menuLayout9 in order.
         */
        public final ConstraintLayout layoutSettings;

        public final ConstraintLayout layoutFollow;

        public final ConstraintLayout layoutCoupon;

        public final ConstraintLayout layoutMessage;

        public final ConstraintLayout layoutReview;

        public final ConstraintLayout layNoticeSingleLine;

        public final ConstraintLayout layoutNoticeSingle;

        public final ConstraintLayout layoutCreator;

        public final TextView noticeTitle;

        /**
         * The three menu items keep their argument names unchanged.
         */
        public final MenuItemView menuItem1;

        public final MenuItemView menuItem2;

        public final MenuItemView menuItem3;

        public final ImageView noticeNewBadge;

        public final ImageView noticeCloseButton;

        public final TextView reviewCount;

        /**
         * Filled from the recyclerView argument; layRecentProject is filled from scrollView.
         */
        public final RecyclerView recentProjectList;

        public final NestedScrollView layRecentProject;

        public final SwipeRefreshLayout refreshLayout;

        /**
         * Typed Button and filled from the logoutButton argument, so it is not a TextView despite
         * its name.
         */
        public final Button nameText;

        public final TextView infoText;

        public final TextView emailText;

        public final TextView idText;

    public MyInfoFragment mFragment;
    /**
     * A boxed Boolean, so it is null until setIsLoggedIn supplies a value. Code that reads it must
     * allow for null.
     */
    public Boolean mIsLoggedIn;

    /**
     * Argument order is fixed. Changing it silently changes which view each field refers to, for
     * example refreshLayout taking the SwipeRefreshLayout argument or reviewCount taking dateText.
     */
    public MyInfoBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, TextView nameText, TextView titleText, TextView subtitleText, ImageView badgeImage, ImageView bannerImage, AppCompatImageView editIcon, AppCompatImageView shareIcon, ImageView badgeIcon, ImageView badgeImage2, ImageView bannerImage2, ConstraintLayout menuLayout1, ConstraintLayout menuLayout2, ConstraintLayout menuLayout3, ConstraintLayout menuLayout4, ConstraintLayout menuLayout5, ConstraintLayout menuLayout6, ConstraintLayout menuLayout7, ConstraintLayout menuLayout8, ConstraintLayout menuLayout9, TextView nameText2, MenuItemView menuItem1, MenuItemView menuItem2, MenuItemView menuItem3, ImageView optionIcon, TextView loginText, TextView signupText, TextView dateText, TextView titleText2, RecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, Button logoutButton, TextView versionText, TextView loginText2, TextView subtitleText2, TextView descriptionText, TextView titleText3, TextView titleText4, View divider1, View divider2, View divider3, View divider4) {
        super(bindingComponent, root, localFieldCount);
        this.badgeCount = versionText;
        this.messageCount = titleText;
        this.pledgeCount = titleText3;
        this.couponCount = subtitleText;
        this.followCountText = titleText2;
        this.tokenCopyButton = signupText;
        this.ivSupport = bannerImage2;
        this.ivMessage = badgeIcon;
        this.ivCoupon = bannerImage;
        this.ivBadge = badgeImage;
        this.avatarView = avatarView;
        this.tvUserName = nameText;
        this.tvUserSub = titleText;
        this.tvUserLevel = subtitleText;
        this.ivArrowBadge = editIcon;
        this.ivArrowCoupon = shareIcon;
        this.ivNoticeClose = badgeImage2;
        this.noticeGroup = loginText;
        this.layoutSettings = menuLayout2;
        this.layoutFollow = menuLayout3;
        this.layoutCoupon = menuLayout4;
        this.layoutMessage = menuLayout5;
        this.layoutReview = menuLayout6;
        this.layNoticeSingleLine = menuLayout7;
        this.layoutNoticeSingle = menuLayout8;
        this.layoutCreator = menuLayout9;
        this.noticeTitle = nameText2;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.noticeNewBadge = optionIcon;
        this.noticeCloseButton = badgeImage2;
        this.reviewCount = dateText;
        this.recentProjectList = recyclerView;
        this.layRecentProject = scrollView;
        this.refreshLayout = refreshLayout;
        this.nameText = logoutButton;
        this.infoText = versionText;
        this.emailText = loginText2;
        this.idText = descriptionText;
    }

    public abstract void setFragment(MyInfoFragment mFragment);
    /**
     * Takes a Boolean, so null can be passed.
     */
    public abstract void setIsLoggedIn(Boolean mIsLoggedIn);
}
