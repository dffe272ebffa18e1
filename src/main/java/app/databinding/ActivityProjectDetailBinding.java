/*
 * Declares the binding for the project detail screen. Its constructor takes the inflated views,
 * forwards the binding component, root and local field count to ViewDataBindingBase, and stores
 * chosen views in public final fields. Many fields are named differently from the argument they
 * take, and some fields share one view, so the constructor body is the reference for which view a
 * field holds. Only activity and contents can change after construction, and their abstract
 * setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.ProjectDetailActivity;

public abstract class ActivityProjectDetailBinding extends ViewDataBindingBase {

    /**
     * Holds the LinearLayout passed as layoutQaNewBackerNotice.
     */
    public final LinearLayout layProject;

    /**
     * Holds the ConstraintLayout passed as emptyComment.
     */
    public final ConstraintLayout headerLayout;

    /**
     * Set from the constraintLayout argument, which is also stored in layCommunityTabFloating, so
     * both fields point at one view and a change through either shows on the other.
     */
    public final ConstraintLayout overlayFrame;

    /**
     * The same ConstraintLayout as layCommunityTab: both come from the layoutFundList argument.
     */
    public final ConstraintLayout footerDivider;

    /**
     * actionRow, tagRow and percentView take imageView1, imageView2 and imageView3 in that order.
     */
    public final ImageView actionRow;

    public final ImageView tagRow;

    public final ImageView percentView;

    /**
     * gridView, listView and linkRow are ConstraintLayout Barrier helpers, not lists. They come
     * from tagsTopBarrier, tagsBottomBarrier and metaEndBarrier.
     */
    public final Barrier gridView;

    public final Barrier listView;

    public final Barrier linkRow;

    /**
     * Arguments bind by position and are stored mostly under other names. Adding or reordering a
     * parameter therefore means every caller's argument list must shift the same way, or a view
     * lands in the wrong field.
     */
    public ActivityProjectDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount, Barrier tagsBottomBarrier, Barrier metaEndBarrier
        , MaterialButton btnFollow, CheckedTextView tabAll, CheckedTextView tabUpdates, CheckedTextView tabQnA
        , CheckedTextView tabReviews, Barrier tagsTopBarrier, Button btnFund, ImageView imageView6
        , TextView tvNavTitle, ImageView imageView5, ImageView imageView1, ImageView ivShare
        , ImageView imageView4, ImageView ivFavorite, LottieAnimationView lavLikeAnim, ImageView imageView3
        , ImageView imageView2, ConstraintLayout header, AppBarLayout appbarLayout, ConstraintLayout layoutFund
        , FrameLayout flInfo, ConstraintLayout layWriteInfoAlert, ConstraintLayout constraintLayout2
        , FrameLayout overlay, FrameLayout frameLayout3, FrameLayout frameLayout4, ConstraintLayout layWriteRewards
        , ConstraintLayout constraintLayout11, LinearLayout frameLayout2, ConstraintLayout layFundInfo
        , ConstraintLayout idCreator, View divider8
        , CardView tag, LinearLayout idTagContainer, ProjectDetailBinding idMenu
        , ConstraintLayout emptyArrival, ConstraintLayout emptyBucket, SwipeRefreshLayout swipeRefresh
        , ConstraintLayout emptyCart, ConstraintLayout emptyOrder, LinearLayout dateInfo
        , LinearLayout location, ConstraintLayout deliveryGift, FrameBinding innerLayout
        , FrameBinding idLayoutBanner, LinearLayout linearLayout6, LinearLayout idMainContainer
        , ConstraintLayout layoutFundList, ConstraintLayout constraintLayout, TabLayout tabMain
        , TabLayout tabLayout12, ConstraintLayout emptyComment, FrameLayout idNestedScrollLayout
        , ImageView imageView19, LinearLayout layoutQaNewBackerNotice, ViewPager2 pager
        , TabLayout tabLayout2, RecyclerView mediaList, RecyclerView rvProjects
        , RecyclerView recyclerView, RecyclerView tagView, NestedScrollView scrollView
        , HorizontalScrollView scrollView2, HorizontalScrollView scrollView3, Barrier barrier
        , TextView tvTitle, EllipsizingTextView tvDescription, TextView textTitle1
        , TextView textCount1, TextView tvPricePotential, TextView tvGoalAmount, TextView tvBackerCount
        , TextView textCount, TextView tvPricePercentage, TextView textTitle
        , TextView tvGoalDays, TextView tvCategory, View divider16
        , View divider7, View viewTop) {
        // The following are accepted but not stored: barrier, imageView4 to imageView6,
        // imageView19, tvTitle, tvBackerCount, textTitle, divider16 and viewTop.
        super(_bindingComponent, _root, _localFieldCount);
        this.layProject = layoutQaNewBackerNotice;
        this.headerLayout = emptyComment;
        // followButton takes btnFollow, typed MaterialButton. supportButton, below, takes btnFund
        // as a plain Button.
        this.followButton = btnFollow;
        this.tabAll = tabAll;
        this.tabUpdates = tabUpdates;
        this.tabQnA = tabQnA;
        this.tabReviews = tabReviews;
        this.supportButton = btnFund;
        this.tvNavTitle = tvNavTitle;
        this.ivShare = ivShare;
        // ivLike takes the ImageView passed as ivFavorite, and ivLikeLottie takes the
        // LottieAnimationView passed as lavLikeAnim.
        this.ivLike = ivFavorite;
        this.ivLikeLottie = lavLikeAnim;
        this.layAdvertiseProject = header;
        this.appBar = appbarLayout;
        // layReport takes layoutFund, fundingFrame takes flInfo, and summaryLayout takes
        // layWriteInfoAlert.
        this.layReport = layoutFund;
        this.fundingFrame = flInfo;
        this.summaryLayout = layWriteInfoAlert;
        this.infoLayout = constraintLayout2;
        this.layContainerCommunity = overlay;
        this.layContainerCommunityUpdate = frameLayout3;
        this.layContainerStory = frameLayout4;
        this.layCouponFloating = layWriteRewards;
        this.layFollowPopupMsg = constraintLayout11;
        this.frameLayout2 = frameLayout2;
        this.progressLayout = layFundInfo;
        this.layLikeMsg = idCreator;
        this.divider8 = divider8;
        this.layPinedCommunity = tag;
        this.idTagContainer = idTagContainer;
        // menuView is a nested ProjectDetailBinding rather than a View, so its views are reached
        // through that binding's own fields.
        this.menuView = idMenu;
        this.creatorLayout = emptyArrival;
        this.layRecommendProject = emptyBucket;
        this.swipeRefresh = swipeRefresh;
        this.updatesLayout = emptyCart;
        this.faqLayout = emptyOrder;
        this.noticeLayout = dateInfo;
        this.location = location;
        this.laySimilarProject = deliveryGift;
        // firstSection and secondSection are nested FrameBinding objects from innerLayout and
        // idLayoutBanner, not plain views.
        this.firstSection = innerLayout;
        this.secondSection = idLayoutBanner;
        this.linearLayout6 = linearLayout6;
        this.idMainContainer = idMainContainer;
        this.layTab = tabMain;
        this.layCommunityTab = layoutFundList;
        this.layCommunityTabFloating = constraintLayout;
        this.idNestedScrollLayout = idNestedScrollLayout;
        this.representationImageViewpager = pager;
        // subTabs and layTabFloating are both set to tabLayout12, so they name one TabLayout. The
        // tabLayout2 argument goes to representationIndicatorLayout instead.
        this.subTabs = tabLayout12;
        this.layTabFloating = tabLayout12;
        this.representationIndicatorLayout = tabLayout2;
        // relatedList takes mediaList, and rvSimilar takes the argument named recyclerView.
        this.relatedList = mediaList;
        this.rvProjects = rvProjects;
        this.rvSimilar = recyclerView;
        this.tagView = tagView;
        // svContent is the vertical NestedScrollView. svTabs and svTabsFloating are the horizontal
        // scrollView2 and scrollView3.
        this.svContent = scrollView;
        this.svTabs = scrollView2;
        this.svTabsFloating = scrollView3;
        this.tvDescription = tvDescription;
        this.textTitle1 = textTitle1;
        // goalView takes textCount1, backersView takes tvPricePotential and tvLikeCount takes
        // tvGoalAmount. Below, categoryView takes tvGoalDays and locationView takes tvCategory, so
        // a field's name does not tell which text it shows.
        this.goalView = textCount1;
        this.backersView = tvPricePotential;
        this.tvLikeCount = tvGoalAmount;
        this.textCount = textCount;
        this.tvPricePercentage = tvPricePercentage;
        this.categoryView = tvGoalDays;
        this.locationView = tvCategory;
        this.divider7 = divider7;
        this.overlayFrame = constraintLayout;
        this.footerDivider = layoutFundList;
        this.actionRow = imageView1;
        this.tagRow = imageView2;
        this.percentView = imageView3;
        this.gridView = tagsTopBarrier;
        this.listView = tagsBottomBarrier;
        this.linkRow = metaEndBarrier;
    }

    public final MaterialButton followButton;
    public final CheckedTextView tabAll;
    public final CheckedTextView tabUpdates;
    public final CheckedTextView tabQnA;
    public final CheckedTextView tabReviews;
    public final Button supportButton;
    public final TextView tvNavTitle;
    public final ImageView ivShare;
    public final ImageView ivLike;
    public final LottieAnimationView ivLikeLottie;
    public final ConstraintLayout layCommunityTabFloating;
    public final ConstraintLayout layAdvertiseProject;
    public final AppBarLayout appBar;
    public final ConstraintLayout layReport;
    public final FrameLayout fundingFrame;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout infoLayout;
    public final FrameLayout layContainerCommunity;
    public final FrameLayout layContainerCommunityUpdate;
    public final FrameLayout layContainerStory;
    public final ConstraintLayout layCouponFloating;
    public final ConstraintLayout layFollowPopupMsg;
    public final LinearLayout frameLayout2;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout layLikeMsg;
    public final View divider8;
    public final CardView layPinedCommunity;
    public final LinearLayout idTagContainer;
    public final ProjectDetailBinding menuView;
    public final ConstraintLayout creatorLayout;
    public final ConstraintLayout layRecommendProject;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout updatesLayout;
    public final ConstraintLayout faqLayout;
    public final LinearLayout noticeLayout;
    public final LinearLayout location;
    public final ConstraintLayout laySimilarProject;
    public final FrameBinding firstSection;
    public final FrameBinding secondSection;
    public final LinearLayout linearLayout6;
    public final LinearLayout idMainContainer;
    public final TabLayout layTab;
    public final ConstraintLayout layCommunityTab;
    public final FrameLayout idNestedScrollLayout;
    public final ViewPager2 representationImageViewpager;
    public final TabLayout subTabs;
    public final TabLayout layTabFloating;
    public final TabLayout representationIndicatorLayout;
    public final RecyclerView relatedList;
    public final RecyclerView rvProjects;
    public final RecyclerView rvSimilar;
    public final RecyclerView tagView;
    public final NestedScrollView svContent;
    public final HorizontalScrollView svTabs;
    public final HorizontalScrollView svTabsFloating;
    public final EllipsizingTextView tvDescription;
    public final TextView textTitle1;
    public final TextView goalView;
    public final TextView backersView;
    public final TextView tvLikeCount;
    public final TextView textCount;
    public final TextView tvPricePercentage;
    public final TextView categoryView;
    public final TextView locationView;
    public final View divider7;
    /**
     * Public and writable. setActivity is abstract, so how the activity reaches the layout depends
     * on the concrete subclass.
     */
    public ProjectDetailActivity activity;
    public abstract void setActivity(ProjectDetailActivity activity);

    /**
     * Same pattern as activity: a public field paired with an abstract setter for the project
     * contents model.
     */
    public ProjectContentsElement contents;
    public abstract void setContents(ProjectContentsElement contents);

}
