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

/**
 * Binding for the project detail screen. The activity and contents fields are public, but only the
 * abstract setters are declared here.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBindingBase {

    /**
     * Every argument is positional, and many share a type: ConstraintLayout, TextView, ImageView,
     * RecyclerView and TabLayout. A swap compiles silently, so the order here must match the
     * caller exactly.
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
        // The following are accepted but not stored: the four Barriers, imageView1 to imageView6,
        // imageView19, layoutFundList, constraintLayout, emptyComment, layoutQaNewBackerNotice,
        // tvTitle, tvBackerCount, textTitle, divider16 and viewTop.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.tabAll = tabAll;
        this.tabUpdates = tabUpdates;
        this.tabQnA = tabQnA;
        this.tabReviews = tabReviews;
        this.btnFund = btnFund;
        this.tvNavTitle = tvNavTitle;
        this.ivShare = ivShare;
        this.ivFavorite = ivFavorite;
        this.lavLikeAnim = lavLikeAnim;
        this.header = header;
        this.appbarLayout = appbarLayout;
        this.layoutFund = layoutFund;
        this.flInfo = flInfo;
        this.layWriteInfoAlert = layWriteInfoAlert;
        this.constraintLayout2 = constraintLayout2;
        this.overlay = overlay;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.layWriteRewards = layWriteRewards;
        this.constraintLayout11 = constraintLayout11;
        this.frameLayout2 = frameLayout2;
        this.layFundInfo = layFundInfo;
        this.idCreator = idCreator;
        this.divider8 = divider8;
        // This field is the CardView passed in as tag. It is not the View's tag object.
        this.tag = tag;
        this.idTagContainer = idTagContainer;
        // idMenu, innerLayout and idLayoutBanner are nested bindings rather than views. Reach
        // their views through those bindings.
        this.idMenu = idMenu;
        this.emptyArrival = emptyArrival;
        this.emptyBucket = emptyBucket;
        this.swipeRefresh = swipeRefresh;
        this.emptyCart = emptyCart;
        this.emptyOrder = emptyOrder;
        this.dateInfo = dateInfo;
        this.location = location;
        this.deliveryGift = deliveryGift;
        this.innerLayout = innerLayout;
        this.idLayoutBanner = idLayoutBanner;
        this.linearLayout6 = linearLayout6;
        this.idMainContainer = idMainContainer;
        this.tabMain = tabMain;
        this.tabLayout12 = tabLayout12;
        this.idNestedScrollLayout = idNestedScrollLayout;
        this.pager = pager;
        this.tabLayout2 = tabLayout2;
        this.mediaList = mediaList;
        this.rvProjects = rvProjects;
        this.recyclerView = recyclerView;
        this.tagView = tagView;
        this.scrollView = scrollView;
        this.scrollView2 = scrollView2;
        this.scrollView3 = scrollView3;
        this.tvDescription = tvDescription;
        this.textTitle1 = textTitle1;
        this.textCount1 = textCount1;
        this.tvPricePotential = tvPricePotential;
        this.tvGoalAmount = tvGoalAmount;
        this.textCount = textCount;
        this.tvPricePercentage = tvPricePercentage;
        this.tvGoalDays = tvGoalDays;
        this.tvCategory = tvCategory;
        this.divider7 = divider7;
    }

    public final MaterialButton btnFollow;
    public final CheckedTextView tabAll;
    public final CheckedTextView tabUpdates;
    public final CheckedTextView tabQnA;
    public final CheckedTextView tabReviews;
    public final Button btnFund;
    public final TextView tvNavTitle;
    public final ImageView ivShare;
    public final ImageView ivFavorite;
    public final LottieAnimationView lavLikeAnim;
    public final ConstraintLayout header;
    public final AppBarLayout appbarLayout;
    public final ConstraintLayout layoutFund;
    public final FrameLayout flInfo;
    public final ConstraintLayout layWriteInfoAlert;
    public final ConstraintLayout constraintLayout2;
    public final FrameLayout overlay;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final ConstraintLayout layWriteRewards;
    public final ConstraintLayout constraintLayout11;
    /**
     * Despite its name, this field is typed as a LinearLayout.
     */
    public final LinearLayout frameLayout2;
    public final ConstraintLayout layFundInfo;
    public final ConstraintLayout idCreator;
    public final View divider8;
    public final CardView tag;
    public final LinearLayout idTagContainer;
    public final ProjectDetailBinding idMenu;
    public final ConstraintLayout emptyArrival;
    public final ConstraintLayout emptyBucket;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout emptyCart;
    public final ConstraintLayout emptyOrder;
    public final LinearLayout dateInfo;
    public final LinearLayout location;
    public final ConstraintLayout deliveryGift;
    public final FrameBinding innerLayout;
    public final FrameBinding idLayoutBanner;
    public final LinearLayout linearLayout6;
    public final LinearLayout idMainContainer;
    public final TabLayout tabMain;
    public final TabLayout tabLayout12;
    public final FrameLayout idNestedScrollLayout;
    public final ViewPager2 pager;
    public final TabLayout tabLayout2;
    public final RecyclerView mediaList;
    public final RecyclerView rvProjects;
    public final RecyclerView recyclerView;
    public final RecyclerView tagView;
    public final NestedScrollView scrollView;
    public final HorizontalScrollView scrollView2;
    public final HorizontalScrollView scrollView3;
    /**
     * tvDescription is an EllipsizingTextView, not a plain TextView. Keep that type when replacing
     * it.
     */
    public final EllipsizingTextView tvDescription;
    public final TextView textTitle1;
    public final TextView textCount1;
    public final TextView tvPricePotential;
    public final TextView tvGoalAmount;
    public final TextView textCount;
    public final TextView tvPricePercentage;
    public final TextView tvGoalDays;
    public final TextView tvCategory;
    public final View divider7;
    /**
     * This field is public and can be read directly. It is written through the abstract
     * setActivity.
     */
    public ProjectDetailActivity activity;
    public abstract void setActivity(ProjectDetailActivity activity);

    /**
     * Written through the abstract setContents. The field itself is public, so it can also be
     * assigned directly.
     */
    public ProjectContentsElement contents;
    public abstract void setContents(ProjectContentsElement contents);

}
