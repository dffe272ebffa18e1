/*
 * Turns a layout resource id and an inflated root view into the generated ViewDataBinding for that
 * layout, and turns a layout tag back into a resource id. A static SparseIntArray, filled once
 * during class initialization, maps each R.layout id to a local index from 1 to 277. getDataBinder
 * looks that index up, reads the root view's tag and picks a block of fifty indices. It then runs
 * the matching switch, either inline or in one of four bindLayouts helpers, where each case
 * requires the tag to be exactly "layout/<name>_0" before it constructs its binding class.
 * getLayoutId works apart from the table by reflecting on R.layout, and collectDependencies passes
 * the framework one more mapper from the base adapters library.
 */
package com.rennovik.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AddressListBinding;
import app.databinding.TextSelectorBinding;
import app.databinding.PledgeNotificationItemBinding;
import app.databinding.CategoryTextBinding;
import app.databinding.KeywordItemBindingImpl;
import app.databinding.ProjectOptionBinding3;
import app.databinding.ProjectOptionItemBinding;
import app.databinding.ProjectMessageBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.SingleLayoutBindingImpl2;
import app.databinding.ProjectCardBinding3;
import app.databinding.ProjectItemBinding;
import app.databinding.ProjectCardBinding2;
import app.databinding.StoryVideoBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.RankingBinding;
import app.databinding.PopularCreatorItemBindingImpl;
import app.databinding.OptionStepBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.EmptyStateBinding2;
import app.databinding.ProjectContentItemBindingImpl;
import app.databinding.MessageItemBindingImpl2;
import app.databinding.UserReviewItemBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ProgressBinding3;
import app.databinding.EmptyStateBinding;
import app.databinding.LayoutWriteMessageBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.EmptyDataBinding2;
import app.databinding.ProjectItemBinding3;
import app.databinding.TitleBinding2;
import app.databinding.DotBindingImpl;
import app.databinding.CommunityItemBinding3;
import app.databinding.ProjectItemBinding2;
import app.databinding.ItemCountBinding;
import app.databinding.MessageBinding2;
import app.databinding.CommentItemBinding;
import app.databinding.CommunityItemBindingImpl;
import app.databinding.CollectionItemBinding2;
import app.databinding.CategoryItemBinding4;
import app.databinding.CategoryItemBinding2;
import app.databinding.BucketItemBinding3;
import app.databinding.ListItemDividerBinding;
import app.databinding.BadgeBinding3;
import app.databinding.BadgeBinding2;
import app.databinding.BadgeSummaryBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.BackingItemBinding;
import app.databinding.AlbumOrderBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewActivityBinding;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.SingleLayoutBinding3;
import app.databinding.LogoBinding2;
import app.databinding.SignUpInputBinding2;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.EmptyLayoutBinding;
import app.databinding.AddressPickBinding2;
import app.databinding.AdultVerificationBinding2;
import app.databinding.AlbumListBinding2;
import app.databinding.WebViewDialogBinding;
import app.databinding.BackingCompleteBinding2;
import app.databinding.ContainerBinding;
import app.databinding.BadgeListBinding;
import app.databinding.CardScanBinding;
import app.databinding.ContainerBinding4;
import app.databinding.RootLayoutBinding;
import app.databinding.ContainerBinding6;
import app.databinding.CommunityCommentBinding;
import app.databinding.FrameBinding2;
import app.databinding.FrameContainerBinding;
import app.databinding.CouponListBinding;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.NavHostLayoutBindingImpl;
import app.databinding.CategoryListBindingImpl;
import app.databinding.RecommendFollowBinding2;
import app.databinding.FrameBinding4;
import app.databinding.SingleLayoutBindingImpl3;
import app.databinding.ImageSliderBinding2;
import app.databinding.SingleLayoutBindingImpl4;
import app.databinding.AccountFragmentBinding;
import app.databinding.EmptyLayoutBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.RennovikGuideBinding;
import app.databinding.MessageBinding;
import app.databinding.ComposeViewBinding;
import app.databinding.MyProjectListBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.NotificationSettingBinding2;
import app.databinding.OnBoardingBinding2;
import app.databinding.ContainerItemBinding;
import app.databinding.FormBinding;
import app.databinding.PaymentCardAddBindingImpl;
import app.databinding.PaymentPickBinding2;
import app.databinding.NotificationListBinding2;
import app.databinding.ToolbarButtonBinding;
import app.databinding.ProjectDetailBindingImpl;
import app.databinding.ProjectPostWriteBindingImpl;
import app.databinding.TitleContainerBinding;
import app.databinding.CompletionOptionsBinding;
import app.databinding.ResetPasswordBinding2;
import app.databinding.ReviewFragmentBinding;
import app.databinding.MessageFormBinding;
import app.databinding.ServiceManualBinding2;
import app.databinding.SettingsActivityBinding;
import app.databinding.AdapterHerosBinding;
import app.databinding.AdapterProjectDetailCommunityCommentBinding;
import app.databinding.BottomShareBinding;
import app.databinding.BadgeDetailBinding2;
import app.databinding.FilterTabsBinding;
import app.databinding.FilterListBinding;
import app.databinding.ContentsSectionBinding;
import app.databinding.CommentInputBindingImpl;
import app.databinding.ContentsSheetBinding;
import app.databinding.AppReviewBinding;
import app.databinding.SupportDialogBinding;
import app.databinding.AppReviewPositiveDialogBinding2;
import app.databinding.ItemOptionsBinding;
import app.databinding.AvailableCouponFragmentBinding2;
import app.databinding.SortOptionsBinding;
import app.databinding.LikeNoticeBinding;
import app.databinding.ActionSheetBindingImpl;
import app.databinding.OptionsBinding;
import app.databinding.PictureOptionsBinding;
import app.databinding.ProjectStateBinding;
import app.databinding.RewardSelectBindingImpl;
import app.databinding.SortFilterBinding;
import app.databinding.ImageSliderBinding;
import app.databinding.CommonDialogBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.AddAccountStep1FragmentBinding2;
import app.databinding.AddAccountStep2BindingImpl;
import app.databinding.BackingListBinding2;
import app.databinding.BackingTabBinding;
import app.databinding.ContentsBinding;
import app.databinding.CardInfoDialogBinding;
import app.databinding.BeldeLiaBinding2;
import app.databinding.ChangeEmailAfterSendBinding;
import app.databinding.ChangeEmailBeforeSendBinding;
import app.databinding.ChangeIntroBinding2;
import app.databinding.ChangeUrlBinding;
import app.databinding.ChangeNameBinding;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChangePhoneFragmentBinding2;
import app.databinding.ChangeWebsiteBindingImpl;
import app.databinding.CollectedBadgeBinding;
import app.databinding.CollectionListBinding;
import app.databinding.CommunityBinding;
import app.databinding.CommunityBinding2;
import app.databinding.ProjectStoryBinding;
import app.databinding.DiscoverBinding2;
import app.databinding.DiscoverDetailBinding2;
import app.databinding.EmailSignInBindingImpl;
import app.databinding.FavoriteFragmentBinding;
import app.databinding.CategoryFlexBinding;
import app.databinding.NotificationBindingImpl;
import app.databinding.TabPagerBinding6;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeListBinding2;
import app.databinding.KeywordListBinding;
import app.databinding.SwipeListBinding;
import app.databinding.MainBinding2;
import app.databinding.MarketingPushDialogBindingImpl;
import app.databinding.ProjectWarrantyTabsBinding;
import app.databinding.MessageListBinding2;
import app.databinding.MyInfoFragmentBinding;
import app.databinding.NotificationFragmentBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.FragmentPaymentBindingImpl;
import app.databinding.ProfileFragmentBinding2;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ProfileSettingBinding2;
import app.databinding.ProgressBinding;
import app.databinding.ProjectReportBinding2;
import app.databinding.ProjectReportBinding3;
import app.databinding.ProjectReportSelectBindingImpl;
import app.databinding.PromotionBannerDialogBinding;
import app.databinding.ModifyContentsBindingImpl;
import app.databinding.NotificationListBinding;
import app.databinding.RewardCartBinding2;
import app.databinding.SearchBinding;
import app.databinding.SearchResultBindingImpl;
import app.databinding.BackingShareFragmentBinding;
import app.databinding.LoginBindingImpl2;
import app.databinding.SignInBinding2;
import app.databinding.GenderAgeBinding;
import app.databinding.CouponBinding;
import app.databinding.BannerItemBinding;
import app.databinding.CouponItemBindingImpl;
import app.databinding.ShortcutItemBinding2;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.SettingsItemBinding;
import app.databinding.SteadioClubBinding2;
import app.databinding.SteadioItemBinding2;
import app.databinding.AddressItemBindingImpl;
import app.databinding.HandleTitleLikeBinding;
import app.databinding.ClosableHeaderBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.UrlItemBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.UrlItemBindingImpl;
import app.databinding.CommunityPostBinding;
import app.databinding.LinearLayoutBinding3;
import app.databinding.ContainerBinding3;
import app.databinding.LoginBindingImpl;
import app.databinding.ProfileNameBinding;
import app.databinding.IconBadgeBindingImpl;
import app.databinding.ProfileItemBinding;
import app.databinding.ProjectCardBinding;
import app.databinding.LogoBinding;
import app.databinding.BadgeBinding;
import app.databinding.BalloonBinding;
import app.databinding.BalloonTipBinding;
import app.databinding.BalloonBindingImpl;
import app.databinding.GuideImageBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.CommunityCountBindingImpl;
import app.databinding.WidgetOptionsBinding;
import app.databinding.UpdateGuideBinding;
import app.databinding.ContentsInfoBinding;
import app.databinding.ProjectCreatorInfoBinding;
import app.databinding.FileItemBinding;
import app.databinding.ImageCloseBinding;
import app.databinding.CurationLayoutBinding;
import app.databinding.HomeHeroBinding;
import app.databinding.HomeBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.ImageExplainBinding;
import app.databinding.DeleteItemBinding;
import app.databinding.KeywordProgressBindingImpl;
import app.databinding.ArrowTitleItemBinding;
import app.databinding.TitleBinding3;
import app.databinding.NotificationSettingsBinding2;
import app.databinding.NotificationItemBinding3;
import app.databinding.NotificationOptionBinding;
import app.databinding.NotificationOptionBinding2;
import app.databinding.DotTitleItemBinding;
import app.databinding.OptionItemBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.ProjectDetailBinding2;
import app.databinding.KeywordBinding2;
import app.databinding.ProjectInfoBindingImpl;
import app.databinding.CreatorContentsBinding;
import app.databinding.ProjectInfoBinding;
import app.databinding.DeleteItemBinding2;
import app.databinding.ProjectItemBinding4;
import app.databinding.RecommendFollowBinding;
import app.databinding.TitleBinding;
import app.databinding.CommunityReplyBinding;
import app.databinding.ReviewImageItemBinding;
import app.databinding.ReviewListBinding2;
import app.databinding.OptionItemBinding2;
import app.databinding.RewardCountItemBinding;
import app.databinding.GiftDeliveryBinding;
import app.databinding.EmptyProjectBindingImpl;
import app.databinding.ProjectCardBinding6;
import app.databinding.ProjectCardBinding5;
import app.databinding.BadgeBinding4;
import app.databinding.ProjectReactionBinding;
import app.databinding.ShareBottomSheetBinding;
import app.databinding.ShareSheetBinding;
import app.databinding.ShareSheetBinding3;
import app.databinding.NotificationSettingsBinding;
import app.databinding.SimilarListBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TitleItemBinding;
import app.databinding.ProductNoticeBinding;
import app.databinding.WebContentBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.MarketingPushBinding2;
import app.databinding.SiteNameBinding;

/**
 * Holds no instance fields: every method reads only its arguments and the static lookup table, so
 * all instances behave the same. The table is written only during class initialization, which the
 * JVM finishes before any thread can call these methods, and no method shown here writes it
 * afterwards, so concurrent calls to getDataBinder all see the full table. The framework reaches
 * this class through the DataBinderMapper methods it overrides. The four public bindLayouts
 * helpers are extra entry points that expect the caller to have already done the lookup and the
 * null-tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run without gaps from 1 to 277, one for each layout this mapper can bind. Zero
     * is left unused on purpose: SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats any result not above 0 as a layout it does not handle. The gapless run
     * matters for dispatch, because the block is computed as (index - 1) / 50. For this first
     * constant, (1 - 1) / 50 = 0, so it is handled by the inline block-0 switch.
     */
    private static final int LAYOUT_ACTIVITYADDRESS = 1;
    private static final int LAYOUT_ACTIVITYADDRESSPICK = 2;
    private static final int LAYOUT_ACTIVITYADULTVERIFICATIONWEBVIEW = 3;
    private static final int LAYOUT_ACTIVITYALBUMLIST = 4;
    private static final int LAYOUT_ACTIVITYBACKINGCANCEL = 5;
    private static final int LAYOUT_ACTIVITYBACKINGCOMPLETE = 6;
    private static final int LAYOUT_ACTIVITYBACKINGTAB = 7;
    private static final int LAYOUT_ACTIVITYBADGELIST = 8;
    private static final int LAYOUT_ACTIVITYCARDSCAN = 9;
    private static final int LAYOUT_ACTIVITYCHANGENAMESETTING = 10;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;
    private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 12;
    private static final int LAYOUT_ACTIVITYCOLLECTIONS = 13;
    private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 14;
    private static final int LAYOUT_ACTIVITYCONTAINER = 15;
    private static final int LAYOUT_ACTIVITYCONTAINERWITHTOOLBAR = 16;
    private static final int LAYOUT_ACTIVITYCOUPONLIST = 17;
    private static final int LAYOUT_ACTIVITYCREATORURLSETTING = 18;
    private static final int LAYOUT_ACTIVITYDISCOVERDETAIL = 19;
    private static final int LAYOUT_ACTIVITYFAVORITECATEGORYNOTIFICATION = 20;
    private static final int LAYOUT_ACTIVITYFOLLOWRECOMMENDLIST = 21;
    private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 22;
    private static final int LAYOUT_ACTIVITYIMAGEPICKER = 23;
    private static final int LAYOUT_ACTIVITYIMAGEVIEW = 24;
    private static final int LAYOUT_ACTIVITYINTROSETTING = 25;
    private static final int LAYOUT_ACTIVITYLEGACYACCOUNTSETTING = 26;
    private static final int LAYOUT_ACTIVITYLEGACYPROFILESETTING = 27;
    /**
     * Worked path for the main activity: R.layout.activity_main is stored in the table with value
     * 28, and getDataBinder computes (28 - 1) / 50 = 0. It enters the block-0 switch, and the case
     * for this constant returns a MainActivityBinding as long as the root view's tag is exactly
     * "layout/activity_main_0".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 28;
    private static final int LAYOUT_ACTIVITYMARKETINGLANDING = 29;
    private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 30;
    private static final int LAYOUT_ACTIVITYMETAINFO = 31;
    private static final int LAYOUT_ACTIVITYMYPROJECT = 32;
    private static final int LAYOUT_ACTIVITYMYREVIEWTAB = 33;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 34;
    private static final int LAYOUT_ACTIVITYONBAORDING = 35;
    private static final int LAYOUT_ACTIVITYPAYMENT = 36;
    private static final int LAYOUT_ACTIVITYPAYMENTADDACCOUNT = 37;
    private static final int LAYOUT_ACTIVITYPAYMENTCARDADD = 38;
    private static final int LAYOUT_ACTIVITYPAYMENTPICK = 39;
    private static final int LAYOUT_ACTIVITYPLEDGENOTIFICATION = 40;
    private static final int LAYOUT_ACTIVITYPRIVACYINFORMATIONSETTING = 41;
    private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 42;
    private static final int LAYOUT_ACTIVITYPROJECTPOSTWRITE = 43;
    private static final int LAYOUT_ACTIVITYPROJECTREPORT = 44;
    private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION = 45;
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 46;
    private static final int LAYOUT_ACTIVITYREVIEWLIST = 47;
    private static final int LAYOUT_ACTIVITYREVIEWWRITE = 48;
    private static final int LAYOUT_ACTIVITYSERVICEMANUAL = 49;
    /**
     * Index 50 is the last in block 0, since (50 - 1) / 50 = 0 while index 51 gives (51 - 1) / 50
     * = 1. Every constant from 1 to 50 must have its case in the inline block-0 switch of
     * getDataBinder; a case placed in any other switch would never be reached for that index.
     */
    private static final int LAYOUT_ACTIVITYSETTINGS = 50;
    /**
     * First index of block 1, which the second inline switch handles. Blocks are cut by index
     * value alone, not by layout prefix, so this block holds the rest of the activity layouts (51
     * to 58) followed by the adapter layouts from 59 to 100.
     */
    private static final int LAYOUT_ACTIVITYSIGNIN = 51;
    private static final int LAYOUT_ACTIVITYSIGNUPINPUT = 52;
    private static final int LAYOUT_ACTIVITYSPLASH = 53;
    private static final int LAYOUT_ACTIVITYURLSETTING = 54;
    private static final int LAYOUT_ACTIVITYWEBSITESETTING = 55;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 56;
    private static final int LAYOUT_ACTIVITYWEBVIEWPAYMENT = 57;
    private static final int LAYOUT_ACTIVITYWEBVIEWTOOLBAR = 58;
    /**
     * Adapter layouts run from 59 to 108, so they span blocks 1 and 2: 59 to 100 are dispatched
     * inline, and 101 to 108 go through bindLayouts101To150.
     */
    private static final int LAYOUT_ADAPTERALBUM = 59;
    private static final int LAYOUT_ADAPTERBACKING = 60;
    private static final int LAYOUT_ADAPTERBADGEBOTTOMLIST = 61;
    private static final int LAYOUT_ADAPTERBADGEHEADERCOUNT = 62;
    private static final int LAYOUT_ADAPTERBADGELIST = 63;
    private static final int LAYOUT_ADAPTERBADGETYPELIST = 64;
    private static final int LAYOUT_ADAPTERBASICBOTTOMSHEET = 65;
    private static final int LAYOUT_ADAPTERBUCKET = 66;
    private static final int LAYOUT_ADAPTERCATEGORYWITHIMAGE = 67;
    private static final int LAYOUT_ADAPTERCATEGORYWITHIMAGEHORIZONTAL = 68;
    private static final int LAYOUT_ADAPTERCOLLECTIONGRID = 69;
    private static final int LAYOUT_ADAPTERCOMMUNITYBACKER = 70;
    private static final int LAYOUT_ADAPTERCOMMUNITYCOMMENT = 71;
    private static final int LAYOUT_ADAPTERCOUNTER = 72;
    private static final int LAYOUT_ADAPTERCOUPONHEADERCOUNT = 73;
    private static final int LAYOUT_ADAPTERCREATORUPDATE = 74;
    private static final int LAYOUT_ADAPTERCREATORUPDATECOMMUNITY = 75;
    private static final int LAYOUT_ADAPTERDOTINDICATOR = 76;
    private static final int LAYOUT_ADAPTERDROPDOWN = 77;
    private static final int LAYOUT_ADAPTEREARLYBIRD = 78;
    private static final int LAYOUT_ADAPTEREMPTY = 79;
    private static final int LAYOUT_ADAPTERFOLLOW = 80;
    private static final int LAYOUT_ADAPTERFULLPROGRESS = 81;
    private static final int LAYOUT_ADAPTERHEADERREVIEWCOUNTER = 82;
    private static final int LAYOUT_ADAPTERHEROS = 83;
    private static final int LAYOUT_ADAPTERLIKERECOMMEND = 84;
    private static final int LAYOUT_ADAPTERLOADSTATE = 85;
    private static final int LAYOUT_ADAPTERMESSAGEMINE = 86;
    private static final int LAYOUT_ADAPTERMESSAGEPROFILE = 87;
    private static final int LAYOUT_ADAPTERMESSAGEYOURS = 88;
    private static final int LAYOUT_ADAPTERMYPROJECT = 89;
    private static final int LAYOUT_ADAPTERNOSHIPPINGHEADER = 90;
    private static final int LAYOUT_ADAPTERNOTIFICAITON = 91;
    private static final int LAYOUT_ADAPTEROPTIONDETAIL = 92;
    private static final int LAYOUT_ADAPTERPOPULARCREATOR = 93;
    private static final int LAYOUT_ADAPTERPOPUPLARKEYWORD = 94;
    private static final int LAYOUT_ADAPTERPROFILEBADGELIST = 95;
    private static final int LAYOUT_ADAPTERPROJECTDETAILCOMMUNITYCOMMENT = 96;
    private static final int LAYOUT_ADAPTERPROJECTDETAILHEADERVIDEO = 97;
    private static final int LAYOUT_ADAPTERPROJECTGRIDTYPE1 = 98;
    private static final int LAYOUT_ADAPTERPROJECTLIST = 99;
    /**
     * Index 100 closes block 1: (100 - 1) / 50 = 1, whereas 101 gives 2. The case for this
     * constant is therefore the last one in the second inline switch.
     */
    private static final int LAYOUT_ADAPTERPROJECTTHIN = 100;
    /**
     * First index of block 2. getDataBinder does not switch on it inline; (101 - 1) / 50 = 2 sends
     * it to bindLayouts101To150, where its case comes first.
     */
    private static final int LAYOUT_ADAPTERRECOMMENDFOLLOWWRAPPER = 101;
    private static final int LAYOUT_ADAPTERREVIEW = 102;
    private static final int LAYOUT_ADAPTERREVIEWWRITTEN = 103;
    private static final int LAYOUT_ADAPTERREWARDCARTLIST = 104;
    private static final int LAYOUT_ADAPTERREWARDLIST = 105;
    private static final int LAYOUT_ADAPTERSEARCHRECOMMEND = 106;
    private static final int LAYOUT_ADAPTERSUBCATEGORY = 107;
    private static final int LAYOUT_ADAPTERWARRANTNOTIFICATION = 108;
    /**
     * The bottom_ layouts take 109 to 115 and the dialog_ layouts follow at 116 to 131, all inside
     * block 2, so every case for them is in bindLayouts101To150.
     */
    private static final int LAYOUT_BOTTOMSHARE = 109;
    private static final int LAYOUT_BOTTOMSHEETBADGEDETAIL = 110;
    private static final int LAYOUT_BOTTOMSHEETPROJECTFILTER = 111;
    private static final int LAYOUT_BOTTOMSHEETPROJECTFILTERLIST = 112;
    private static final int LAYOUT_BOTTOMSHEETRECYCLERTITLE = 113;
    private static final int LAYOUT_BOTTOMSHEETWRITEREVIEWCOMMENT = 114;
    private static final int LAYOUT_BOTTOMTSHEETRECYCLER = 115;
    private static final int LAYOUT_DIALOGAPPREVIEW = 116;
    private static final int LAYOUT_DIALOGAPPREVIEWNEGATIVE = 117;
    private static final int LAYOUT_DIALOGAPPREVIEWPOSITIVE = 118;
    private static final int LAYOUT_DIALOGBOTTOMADDRESS = 119;
    private static final int LAYOUT_DIALOGBOTTOMAVAILABLECOUPON = 120;
    private static final int LAYOUT_DIALOGBOTTOMLIKESORT = 121;
    private static final int LAYOUT_DIALOGBOTTOMLOVERPROJECT = 122;
    private static final int LAYOUT_DIALOGBOTTOMPAYMENTS = 123;
    private static final int LAYOUT_DIALOGBOTTOMPOST = 124;
    private static final int LAYOUT_DIALOGBOTTOMPROFILEIMG = 125;
    private static final int LAYOUT_DIALOGBOTTOMPROJECTSTATESORT = 126;
    private static final int LAYOUT_DIALOGBOTTOMREWARDSELECT = 127;
    private static final int LAYOUT_DIALOGBOTTOMSORT = 128;
    private static final int LAYOUT_DIALOGCATEGORYTUTORIAL = 129;
    private static final int LAYOUT_DIALOGCUSTOM = 130;
    private static final int LAYOUT_DIALOGCUSTOMACTIONINDENTDEFAULT = 131;
    /**
     * Fragment layouts take 132 to 188, split across two helpers: bindLayouts101To150 handles 132
     * to 150, and bindLayouts151To200 handles 151 to 188. To find a fragment's case, compute the
     * block from its index, not from its prefix.
     */
    private static final int LAYOUT_FRAGMENTACCOUNT = 132;
    private static final int LAYOUT_FRAGMENTADDACCOUNTSTEP1 = 133;
    private static final int LAYOUT_FRAGMENTADDACCOUNTSTEP2 = 134;
    private static final int LAYOUT_FRAGMENTBACKING = 135;
    private static final int LAYOUT_FRAGMENTBACKINGTAB = 136;
    private static final int LAYOUT_FRAGMENTBUCKET = 137;
    private static final int LAYOUT_FRAGMENTCARDSCANCONFIRMDIALOG = 138;
    private static final int LAYOUT_FRAGMENTCHANGECREATORURL = 139;
    private static final int LAYOUT_FRAGMENTCHANGEEMAILAFTER = 140;
    private static final int LAYOUT_FRAGMENTCHANGEEMAILBEFORE = 141;
    private static final int LAYOUT_FRAGMENTCHANGEINTRO = 142;
    private static final int LAYOUT_FRAGMENTCHANGELINK = 143;
    private static final int LAYOUT_FRAGMENTCHANGENAME = 144;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 145;
    private static final int LAYOUT_FRAGMENTCHANGEPHONE = 146;
    private static final int LAYOUT_FRAGMENTCHANGEWEBSITE = 147;
    private static final int LAYOUT_FRAGMENTCOLLECTBADGEMODAL = 148;
    private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 149;
    /**
     * Index 150 is the last one handled by bindLayouts101To150, since (150 - 1) / 50 = 2. The next
     * constant, 151, falls into block 3 and so into bindLayouts151To200.
     */
    private static final int LAYOUT_FRAGMENTCOMMUNITY = 150;
    /**
     * First index of block 3: (151 - 1) / 50 = 3, so getDataBinder calls bindLayouts151To200 for
     * it.
     */
    private static final int LAYOUT_FRAGMENTCREATORUPDATECOMMENT = 151;
    private static final int LAYOUT_FRAGMENTDETAILSTORY = 152;
    private static final int LAYOUT_FRAGMENTDISCOVER = 153;
    private static final int LAYOUT_FRAGMENTDISCOVERDETAIL = 154;
    private static final int LAYOUT_FRAGMENTEMAILSIGNIN = 155;
    private static final int LAYOUT_FRAGMENTFAVORITE = 156;
    private static final int LAYOUT_FRAGMENTFAVORITECATEGORY = 157;
    private static final int LAYOUT_FRAGMENTFOLLOW = 158;
    private static final int LAYOUT_FRAGMENTFOLLOWLIST = 159;
    private static final int LAYOUT_FRAGMENTHOME = 160;
    private static final int LAYOUT_FRAGMENTHOMELIST = 161;
    private static final int LAYOUT_FRAGMENTKEYWORDLIST = 162;
    private static final int LAYOUT_FRAGMENTLIKE = 163;
    private static final int LAYOUT_FRAGMENTMAIN = 164;
    private static final int LAYOUT_FRAGMENTMARKETINGPUSH = 165;
    private static final int LAYOUT_FRAGMENTMESSAGE = 166;
    private static final int LAYOUT_FRAGMENTMESSAGELIST = 167;
    private static final int LAYOUT_FRAGMENTMYINFO = 168;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 169;
    private static final int LAYOUT_FRAGMENTOVERALL = 170;
    private static final int LAYOUT_FRAGMENTPAYMENT = 171;
    private static final int LAYOUT_FRAGMENTPROFILE = 172;
    private static final int LAYOUT_FRAGMENTPROFILEPROJECT = 173;
    private static final int LAYOUT_FRAGMENTPROFILESETTING = 174;
    private static final int LAYOUT_FRAGMENTPROGRESS = 175;
    private static final int LAYOUT_FRAGMENTPROJECTREPORT = 176;
    private static final int LAYOUT_FRAGMENTPROJECTREPORTINFRINGEMENT = 177;
    private static final int LAYOUT_FRAGMENTPROJECTREPORTSELECT = 178;
    private static final int LAYOUT_FRAGMENTPROMOTIONBANNER = 179;
    private static final int LAYOUT_FRAGMENTRECENTPROJECT = 180;
    private static final int LAYOUT_FRAGMENTREVIEWLIST = 181;
    private static final int LAYOUT_FRAGMENTREWARDCART = 182;
    private static final int LAYOUT_FRAGMENTSEARCH = 183;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 184;
    private static final int LAYOUT_FRAGMENTSHAREPROJECT = 185;
    /**
     * fragment_sign_up gets 186 and fragment_signin gets 187. Their tags differ only in the middle
     * of the name, and each case compares the whole string, so a view tagged for one is rejected
     * by the other's case with an IllegalArgumentException. The order matches comparing the names
     * character by character, where '_' sorts before 'i'.
     */
    private static final int LAYOUT_FRAGMENTSIGNUP = 186;
    private static final int LAYOUT_FRAGMENTSIGNIN = 187;
    private static final int LAYOUT_FRAGMENTUSERINFORMATION = 188;
    /**
     * Indices 189 to 196 are item_ layouts and 197 to 206 are itemview_ layouts. The block edge at
     * 200 puts all item_ layouts and the first four itemview_ layouts in block 3, and the other
     * six itemview_ layouts in block 4.
     */
    private static final int LAYOUT_ITEMAVAILABLECOUPONINFO = 189;
    private static final int LAYOUT_ITEMBANNER = 190;
    private static final int LAYOUT_ITEMCOUPON = 191;
    private static final int LAYOUT_ITEMHOMESHORTCUT = 192;
    private static final int LAYOUT_ITEMIMAGE = 193;
    private static final int LAYOUT_ITEMSETTINGLIST = 194;
    private static final int LAYOUT_ITEMSTEADIOCLUB = 195;
    private static final int LAYOUT_ITEMSTEADIOPOST = 196;
    private static final int LAYOUT_ITEMVIEWADDRESSCARD = 197;
    private static final int LAYOUT_ITEMVIEWCATEGORYFAVORITENOTIFICATION = 198;
    private static final int LAYOUT_ITEMVIEWFILTER = 199;
    /**
     * Index 200 ends block 3: (200 - 1) / 50 = 3. Its case is the last in bindLayouts151To200, and
     * 201 starts bindLayouts201To250.
     */
    private static final int LAYOUT_ITEMVIEWFILTERCATEGORYLIST = 200;
    /**
     * First index of block 4: (201 - 1) / 50 = 4, dispatched to bindLayouts201To250.
     */
    private static final int LAYOUT_ITEMVIEWFILTERLIST = 201;
    private static final int LAYOUT_ITEMVIEWFUNDINGINFO = 202;
    private static final int LAYOUT_ITEMVIEWIDUSURL = 203;
    private static final int LAYOUT_ITEMVIEWMESSAGELIST = 204;
    private static final int LAYOUT_ITEMVIEWPAYMENTCARD = 205;
    private static final int LAYOUT_ITEMVIEWWEBSITEADD = 206;
    /**
     * The two layout_ constants, 207 and 208, sit between the itemview_ and widget_ runs, and both
     * fall in block 4.
     */
    private static final int LAYOUT_LAYOUTCOMMUNITYDETAIL = 207;
    private static final int LAYOUT_LAYOUTCOMMUNITYDETAILCOMMENTEMPTY = 208;
    /**
     * Widget layouts take 209 to 277, the longest run, covering block 4 from 209 to 250 and all of
     * block 5 from 251 to 277.
     */
    private static final int LAYOUT_WIDGETADD = 209;
    private static final int LAYOUT_WIDGETANOTHERLOGIN = 210;
    private static final int LAYOUT_WIDGETAVATAR = 211;
    private static final int LAYOUT_WIDGETAVATARICON = 212;
    private static final int LAYOUT_WIDGETAVATARPROFILE = 213;
    private static final int LAYOUT_WIDGETAVATARPROJECT = 214;
    /**
     * This constant's name does not follow its layout. The static initializer pairs it with
     * R.layout.widget_avatar_rennovik, and its case compares against
     * "layout/widget_avatar_rennovik_0". Only those two places link constant and layout, not the
     * identifier, so when tracing this layout, search for the constant rather than the layout
     * name.
     */
    private static final int LAYOUT_WIDGETAVATARTUMBLBUG = 215;
    private static final int LAYOUT_WIDGETBADGE = 216;
    private static final int LAYOUT_WIDGETBALLOONBADGE = 217;
    private static final int LAYOUT_WIDGETBALLOONKEYWORDNOTI = 218;
    private static final int LAYOUT_WIDGETBALLOONPOPULAR = 219;
    private static final int LAYOUT_WIDGETCARDSCANGUIDE = 220;
    private static final int LAYOUT_WIDGETCOMMUNITYEMPTY = 221;
    private static final int LAYOUT_WIDGETCOMMUNITYIMAGE = 222;
    private static final int LAYOUT_WIDGETCOMMUNITYINFOFORBACKER = 223;
    private static final int LAYOUT_WIDGETCOMMUNITYINFOFORCREATOR = 224;
    private static final int LAYOUT_WIDGETCREATORCONTENTSINFO = 225;
    private static final int LAYOUT_WIDGETCREATORINFO = 226;
    private static final int LAYOUT_WIDGETFILES = 227;
    private static final int LAYOUT_WIDGETFILTER = 228;
    private static final int LAYOUT_WIDGETFLOATEDCURATION = 229;
    private static final int LAYOUT_WIDGETHOMEHERO = 230;
    private static final int LAYOUT_WIDGETHOMELIST = 231;
    private static final int LAYOUT_WIDGETIMAGE = 232;
    private static final int LAYOUT_WIDGETIMAGEADD = 233;
    private static final int LAYOUT_WIDGETKEYWORD = 234;
    private static final int LAYOUT_WIDGETKEYWORDELEMENT = 235;
    private static final int LAYOUT_WIDGETMENUITEM = 236;
    private static final int LAYOUT_WIDGETMODIFYBTN = 237;
    private static final int LAYOUT_WIDGETNOTIFICATION = 238;
    private static final int LAYOUT_WIDGETNOTIFICATIONDESCRIPTION = 239;
    private static final int LAYOUT_WIDGETNOTIFICATIONOPTION = 240;
    private static final int LAYOUT_WIDGETNOTIFICATIONSWITCH = 241;
    private static final int LAYOUT_WIDGETONBAORDINGCATEGORY = 242;
    private static final int LAYOUT_WIDGETOPTIONSTEP1 = 243;
    private static final int LAYOUT_WIDGETOPTIONS = 244;
    private static final int LAYOUT_WIDGETPOPUPLIST = 245;
    private static final int LAYOUT_WIDGETPROJECT = 246;
    private static final int LAYOUT_WIDGETPROJECTDETAILREVIEWKEYWORD = 247;
    private static final int LAYOUT_WIDGETPROJECTINFO = 248;
    private static final int LAYOUT_WIDGETPROJECTINFOSMALLBANNER = 249;
    /**
     * Index 250 is the last in block 4: (250 - 1) / 50 = 4. It is the final case in
     * bindLayouts201To250.
     */
    private static final int LAYOUT_WIDGETPROJECTSMALLINFO = 250;
    /**
     * First index of block 5: (251 - 1) / 50 = 5, so getDataBinder calls bindLayouts251To277.
     */
    private static final int LAYOUT_WIDGETRECENTKEYWORD = 251;
    private static final int LAYOUT_WIDGETRECENTPROJECT = 252;
    private static final int LAYOUT_WIDGETRECOMMENDFOLLOW = 253;
    private static final int LAYOUT_WIDGETRECOMMENDKEYWORD = 254;
    private static final int LAYOUT_WIDGETREPLYINFO = 255;
    private static final int LAYOUT_WIDGETREVIEWIMAGE = 256;
    private static final int LAYOUT_WIDGETREVIEWSUMMARY = 257;
    private static final int LAYOUT_WIDGETREWARDCARTOPTIONS = 258;
    private static final int LAYOUT_WIDGETREWARDINFOMESSAGE = 259;
    private static final int LAYOUT_WIDGETREWARDTITLEANDDATE = 260;
    private static final int LAYOUT_WIDGETSEARCHRESULTEMPTY = 261;
    private static final int LAYOUT_WIDGETSHARE = 262;
    private static final int LAYOUT_WIDGETSHAREBACKINGCOMPLETEINSTASTORY = 263;
    private static final int LAYOUT_WIDGETSHAREBADGEINSTASTORY = 264;
    private static final int LAYOUT_WIDGETSHARERECAPINSTASTORY = 265;
    private static final int LAYOUT_WIDGETSHAREWITHINSTA = 266;
    private static final int LAYOUT_WIDGETSHAREWITHOUTFACEBOOK = 267;
    private static final int LAYOUT_WIDGETSHAREWITHOUTINSTA = 268;
    private static final int LAYOUT_WIDGETSIGNUPPOLICY = 269;
    private static final int LAYOUT_WIDGETSIMILARLIST = 270;
    private static final int LAYOUT_WIDGETSTEADIOTYPETITLE = 271;
    private static final int LAYOUT_WIDGETSTORYTAB = 272;
    private static final int LAYOUT_WIDGETSTORYWARRING = 273;
    private static final int LAYOUT_WIDGETSTORYWEBVIEW = 274;
    private static final int LAYOUT_WIDGETSUBSAMPLEIMAGEVIEW = 275;
    private static final int LAYOUT_WIDGETSYSTEMALERTSETTING = 276;
    /**
     * Highest index, 277. It matches the capacity the SparseIntArray is created with, and it marks
     * the top of the last block: (277 - 1) / 50 = 5. Block 5 therefore holds 27 layouts, 251 to
     * 277, not fifty.
     */
    private static final int LAYOUT_WIDGETUSERSITE = 277;

    /**
     * Table from resource id to local index. Keys are R.layout ids and values are the LAYOUT_
     * constants; SparseIntArray keeps its keys sorted and finds them by binary search on primitive
     * ints. The initial capacity of 277 equals the number of put calls below, so filling it does
     * not grow its arrays. A layout id that is not a key yields 0 from get, which getDataBinder
     * reads as a layout this mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

    static {
      // Each put links one R.layout id to one local index. For getDataBinder to build a binding,
      // three things must agree: a put here, a LAYOUT_ constant with that value, and a case for
      // that constant in the switch for its block. A layout with a put but no case gets null from
      // getDataBinder; a layout with a case but no put is never reached, because get returns 0 for
      // it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_pick, LAYOUT_ACTIVITYADDRESSPICK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adult_verification_webview, LAYOUT_ACTIVITYADULTVERIFICATIONWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_list, LAYOUT_ACTIVITYALBUMLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backing_cancel, LAYOUT_ACTIVITYBACKINGCANCEL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backing_complete, LAYOUT_ACTIVITYBACKINGCOMPLETE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backing_tab, LAYOUT_ACTIVITYBACKINGTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_list, LAYOUT_ACTIVITYBADGELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_scan, LAYOUT_ACTIVITYCARDSCAN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name_setting, LAYOUT_ACTIVITYCHANGENAMESETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collections, LAYOUT_ACTIVITYCOLLECTIONS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_with_toolbar, LAYOUT_ACTIVITYCONTAINERWITHTOOLBAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creator_url_setting, LAYOUT_ACTIVITYCREATORURLSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_detail, LAYOUT_ACTIVITYDISCOVERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_category_notification, LAYOUT_ACTIVITYFAVORITECATEGORYNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_recommend_list, LAYOUT_ACTIVITYFOLLOWRECOMMENDLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_setting, LAYOUT_ACTIVITYINTROSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legacy_account_setting, LAYOUT_ACTIVITYLEGACYACCOUNTSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legacy_profile_setting, LAYOUT_ACTIVITYLEGACYPROFILESETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketing_landing, LAYOUT_ACTIVITYMARKETINGLANDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meta_info, LAYOUT_ACTIVITYMETAINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project, LAYOUT_ACTIVITYMYPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review_tab, LAYOUT_ACTIVITYMYREVIEWTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onbaording, LAYOUT_ACTIVITYONBAORDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_add_account, LAYOUT_ACTIVITYPAYMENTADDACCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_card_add, LAYOUT_ACTIVITYPAYMENTCARDADD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_pick, LAYOUT_ACTIVITYPAYMENTPICK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pledge_notification, LAYOUT_ACTIVITYPLEDGENOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_information_setting, LAYOUT_ACTIVITYPRIVACYINFORMATIONSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_post_write, LAYOUT_ACTIVITYPROJECTPOSTWRITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_report, LAYOUT_ACTIVITYPROJECTREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notification_permission, LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_list, LAYOUT_ACTIVITYREVIEWLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_write, LAYOUT_ACTIVITYREVIEWWRITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_manual, LAYOUT_ACTIVITYSERVICEMANUAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_input, LAYOUT_ACTIVITYSIGNUPINPUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_setting, LAYOUT_ACTIVITYURLSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website_setting, LAYOUT_ACTIVITYWEBSITESETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_payment, LAYOUT_ACTIVITYWEBVIEWPAYMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_toolbar, LAYOUT_ACTIVITYWEBVIEWTOOLBAR);
      // The values move from the 58 activity entries to the adapter entries, which start at 59.
      // The order of the put calls has no effect on lookups, because SparseIntArray orders entries
      // by key whatever order they are inserted in.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album, LAYOUT_ADAPTERALBUM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_backing, LAYOUT_ADAPTERBACKING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_badge_bottom_list, LAYOUT_ADAPTERBADGEBOTTOMLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_badge_header_count, LAYOUT_ADAPTERBADGEHEADERCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_badge_list, LAYOUT_ADAPTERBADGELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_badge_type_list, LAYOUT_ADAPTERBADGETYPELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_basic_bottom_sheet, LAYOUT_ADAPTERBASICBOTTOMSHEET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bucket, LAYOUT_ADAPTERBUCKET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_with_image, LAYOUT_ADAPTERCATEGORYWITHIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_with_image_horizontal, LAYOUT_ADAPTERCATEGORYWITHIMAGEHORIZONTAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collection_grid, LAYOUT_ADAPTERCOLLECTIONGRID);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_backer, LAYOUT_ADAPTERCOMMUNITYBACKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_comment, LAYOUT_ADAPTERCOMMUNITYCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_counter, LAYOUT_ADAPTERCOUNTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_coupon_header_count, LAYOUT_ADAPTERCOUPONHEADERCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_creator_update, LAYOUT_ADAPTERCREATORUPDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_creator_update_community, LAYOUT_ADAPTERCREATORUPDATECOMMUNITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dot_indicator, LAYOUT_ADAPTERDOTINDICATOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dropdown, LAYOUT_ADAPTERDROPDOWN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_earlybird, LAYOUT_ADAPTEREARLYBIRD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty, LAYOUT_ADAPTEREMPTY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_follow, LAYOUT_ADAPTERFOLLOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_full_progress, LAYOUT_ADAPTERFULLPROGRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_header_review_counter, LAYOUT_ADAPTERHEADERREVIEWCOUNTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_heros, LAYOUT_ADAPTERHEROS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_like_recommend, LAYOUT_ADAPTERLIKERECOMMEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_load_state, LAYOUT_ADAPTERLOADSTATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_mine, LAYOUT_ADAPTERMESSAGEMINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_profile, LAYOUT_ADAPTERMESSAGEPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_yours, LAYOUT_ADAPTERMESSAGEYOURS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_project, LAYOUT_ADAPTERMYPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_no_shipping_header, LAYOUT_ADAPTERNOSHIPPINGHEADER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notificaiton, LAYOUT_ADAPTERNOTIFICAITON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_option_detail, LAYOUT_ADAPTEROPTIONDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_popular_creator, LAYOUT_ADAPTERPOPULARCREATOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_popuplar_keyword, LAYOUT_ADAPTERPOPUPLARKEYWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profile_badge_list, LAYOUT_ADAPTERPROFILEBADGELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_detail_community_comment, LAYOUT_ADAPTERPROJECTDETAILCOMMUNITYCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_detail_header_video, LAYOUT_ADAPTERPROJECTDETAILHEADERVIDEO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_grid_type1, LAYOUT_ADAPTERPROJECTGRIDTYPE1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_list, LAYOUT_ADAPTERPROJECTLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_thin, LAYOUT_ADAPTERPROJECTTHIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_follow_wrapper, LAYOUT_ADAPTERRECOMMENDFOLLOWWRAPPER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_review, LAYOUT_ADAPTERREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_review_written, LAYOUT_ADAPTERREVIEWWRITTEN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reward_cart_list, LAYOUT_ADAPTERREWARDCARTLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reward_list, LAYOUT_ADAPTERREWARDLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_recommend, LAYOUT_ADAPTERSEARCHRECOMMEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_category, LAYOUT_ADAPTERSUBCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_warrant_notification, LAYOUT_ADAPTERWARRANTNOTIFICATION);
      // bottom_share, 109, begins the bottom_ entries that run to 115; like the dialog_ entries
      // after them, they all fall in block 2.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_share, LAYOUT_BOTTOMSHARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_badge_detail, LAYOUT_BOTTOMSHEETBADGEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_project_filter, LAYOUT_BOTTOMSHEETPROJECTFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_project_filter_list, LAYOUT_BOTTOMSHEETPROJECTFILTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_recycler_title, LAYOUT_BOTTOMSHEETRECYCLERTITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_write_review_comment, LAYOUT_BOTTOMSHEETWRITEREVIEWCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomt_sheet_recycler, LAYOUT_BOTTOMTSHEETRECYCLER);
      // The three dialog_app_review layouts take 116, 117 and 118. In bindLayouts101To150 they map
      // to three different binding classes: AppReviewBinding, SupportDialogBinding and
      // AppReviewPositiveDialogBinding2.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_review, LAYOUT_DIALOGAPPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_review_negative, LAYOUT_DIALOGAPPREVIEWNEGATIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_review_positive, LAYOUT_DIALOGAPPREVIEWPOSITIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_address, LAYOUT_DIALOGBOTTOMADDRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_available_coupon, LAYOUT_DIALOGBOTTOMAVAILABLECOUPON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_like_sort, LAYOUT_DIALOGBOTTOMLIKESORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_lover_project, LAYOUT_DIALOGBOTTOMLOVERPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_payments, LAYOUT_DIALOGBOTTOMPAYMENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_post, LAYOUT_DIALOGBOTTOMPOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_profile_img, LAYOUT_DIALOGBOTTOMPROFILEIMG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_project_state_sort, LAYOUT_DIALOGBOTTOMPROJECTSTATESORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_reward_select, LAYOUT_DIALOGBOTTOMREWARDSELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sort, LAYOUT_DIALOGBOTTOMSORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_tutorial, LAYOUT_DIALOGCATEGORYTUTORIAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_action_indent_default, LAYOUT_DIALOGCUSTOMACTIONINDENTDEFAULT);
      // fragment_account, 132, is the first fragment entry; fragments continue through
      // fragment_user_information at 188.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account_step1, LAYOUT_FRAGMENTADDACCOUNTSTEP1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account_step2, LAYOUT_FRAGMENTADDACCOUNTSTEP2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backing, LAYOUT_FRAGMENTBACKING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backing_tab, LAYOUT_FRAGMENTBACKINGTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bucket, LAYOUT_FRAGMENTBUCKET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_scan_confirm_dialog, LAYOUT_FRAGMENTCARDSCANCONFIRMDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_creator_url, LAYOUT_FRAGMENTCHANGECREATORURL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email_after, LAYOUT_FRAGMENTCHANGEEMAILAFTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email_before, LAYOUT_FRAGMENTCHANGEEMAILBEFORE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_intro, LAYOUT_FRAGMENTCHANGEINTRO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_link, LAYOUT_FRAGMENTCHANGELINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_website, LAYOUT_FRAGMENTCHANGEWEBSITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_badge_modal, LAYOUT_FRAGMENTCOLLECTBADGEMODAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_list, LAYOUT_FRAGMENTCOLLECTIONLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_update_comment, LAYOUT_FRAGMENTCREATORUPDATECOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_story, LAYOUT_FRAGMENTDETAILSTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_detail, LAYOUT_FRAGMENTDISCOVERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_sign_in, LAYOUT_FRAGMENTEMAILSIGNIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_category, LAYOUT_FRAGMENTFAVORITECATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyword_list, LAYOUT_FRAGMENTKEYWORDLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_push, LAYOUT_FRAGMENTMARKETINGPUSH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myinfo, LAYOUT_FRAGMENTMYINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_over_all, LAYOUT_FRAGMENTOVERALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_project, LAYOUT_FRAGMENTPROFILEPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setting, LAYOUT_FRAGMENTPROFILESETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_report, LAYOUT_FRAGMENTPROJECTREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_report_infringement, LAYOUT_FRAGMENTPROJECTREPORTINFRINGEMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_report_select, LAYOUT_FRAGMENTPROJECTREPORTSELECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_banner, LAYOUT_FRAGMENTPROMOTIONBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_project, LAYOUT_FRAGMENTRECENTPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_cart, LAYOUT_FRAGMENTREWARDCART);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_project, LAYOUT_FRAGMENTSHAREPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
      // item_ entries start at 189 and run to 196; itemview_ entries follow from 197.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_coupon_info, LAYOUT_ITEMAVAILABLECOUPONINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shortcut, LAYOUT_ITEMHOMESHORTCUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_list, LAYOUT_ITEMSETTINGLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steadio_club, LAYOUT_ITEMSTEADIOCLUB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steadio_post, LAYOUT_ITEMSTEADIOPOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_address_card, LAYOUT_ITEMVIEWADDRESSCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_category_favorite_notification, LAYOUT_ITEMVIEWCATEGORYFAVORITENOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_filter, LAYOUT_ITEMVIEWFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_filter_category_list, LAYOUT_ITEMVIEWFILTERCATEGORYLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_filter_list, LAYOUT_ITEMVIEWFILTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_funding_info, LAYOUT_ITEMVIEWFUNDINGINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_idus_url, LAYOUT_ITEMVIEWIDUSURL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_message_list, LAYOUT_ITEMVIEWMESSAGELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_payment_card, LAYOUT_ITEMVIEWPAYMENTCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_website_add, LAYOUT_ITEMVIEWWEBSITEADD);
      // The two layout_ entries, 207 and 208, fall between the itemview_ and widget_ entries and
      // are both handled by bindLayouts201To250.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_detail, LAYOUT_LAYOUTCOMMUNITYDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_detail_comment_empty, LAYOUT_LAYOUTCOMMUNITYDETAILCOMMENTEMPTY);
      // widget_add, 209, opens the widget entries, which continue to the end of the table.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_add, LAYOUT_WIDGETADD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_another_login, LAYOUT_WIDGETANOTHERLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar, LAYOUT_WIDGETAVATAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_icon, LAYOUT_WIDGETAVATARICON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_profile, LAYOUT_WIDGETAVATARPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_project, LAYOUT_WIDGETAVATARPROJECT);
      // The layout widget_avatar_rennovik is stored under value 215, the constant
      // LAYOUT_WIDGETAVATARTUMBLBUG. getDataBinder then reaches that constant's case in
      // bindLayouts201To250, since (215 - 1) / 50 = 4.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_avatar_rennovik, LAYOUT_WIDGETAVATARTUMBLBUG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_badge, LAYOUT_WIDGETBADGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_balloon_badge, LAYOUT_WIDGETBALLOONBADGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_balloon_keyword_noti, LAYOUT_WIDGETBALLOONKEYWORDNOTI);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_balloon_popular, LAYOUT_WIDGETBALLOONPOPULAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_card_scan_guide, LAYOUT_WIDGETCARDSCANGUIDE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_community_empty, LAYOUT_WIDGETCOMMUNITYEMPTY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_community_image, LAYOUT_WIDGETCOMMUNITYIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_community_info_for_backer, LAYOUT_WIDGETCOMMUNITYINFOFORBACKER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_community_info_for_creator, LAYOUT_WIDGETCOMMUNITYINFOFORCREATOR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_creator_contents_info, LAYOUT_WIDGETCREATORCONTENTSINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_creator_info, LAYOUT_WIDGETCREATORINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_files, LAYOUT_WIDGETFILES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_filter, LAYOUT_WIDGETFILTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_floated_curation, LAYOUT_WIDGETFLOATEDCURATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_hero, LAYOUT_WIDGETHOMEHERO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_list, LAYOUT_WIDGETHOMELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_image, LAYOUT_WIDGETIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_image_add, LAYOUT_WIDGETIMAGEADD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_keyword, LAYOUT_WIDGETKEYWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_keyword_element, LAYOUT_WIDGETKEYWORDELEMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_menu_item, LAYOUT_WIDGETMENUITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_modify_btn, LAYOUT_WIDGETMODIFYBTN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification, LAYOUT_WIDGETNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification_description, LAYOUT_WIDGETNOTIFICATIONDESCRIPTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification_option, LAYOUT_WIDGETNOTIFICATIONOPTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_notification_switch, LAYOUT_WIDGETNOTIFICATIONSWITCH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_onbaording_category, LAYOUT_WIDGETONBAORDINGCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_option_step1, LAYOUT_WIDGETOPTIONSTEP1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_options, LAYOUT_WIDGETOPTIONS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_popup_list, LAYOUT_WIDGETPOPUPLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_project, LAYOUT_WIDGETPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_project_detail_review_keyword, LAYOUT_WIDGETPROJECTDETAILREVIEWKEYWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_project_info, LAYOUT_WIDGETPROJECTINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_project_info_small_banner, LAYOUT_WIDGETPROJECTINFOSMALLBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_project_small_info, LAYOUT_WIDGETPROJECTSMALLINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recent_keyword, LAYOUT_WIDGETRECENTKEYWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recent_project, LAYOUT_WIDGETRECENTPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommend_follow, LAYOUT_WIDGETRECOMMENDFOLLOW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommend_keyword, LAYOUT_WIDGETRECOMMENDKEYWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_reply_info, LAYOUT_WIDGETREPLYINFO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_review_image, LAYOUT_WIDGETREVIEWIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_review_summary, LAYOUT_WIDGETREVIEWSUMMARY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_reward_cart_options, LAYOUT_WIDGETREWARDCARTOPTIONS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_reward_info_message, LAYOUT_WIDGETREWARDINFOMESSAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_reward_title_and_date, LAYOUT_WIDGETREWARDTITLEANDDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search_result_empty, LAYOUT_WIDGETSEARCHRESULTEMPTY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share, LAYOUT_WIDGETSHARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_backing_complete_insta_story, LAYOUT_WIDGETSHAREBACKINGCOMPLETEINSTASTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_badge_insta_story, LAYOUT_WIDGETSHAREBADGEINSTASTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_recap_insta_story, LAYOUT_WIDGETSHARERECAPINSTASTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_with_insta, LAYOUT_WIDGETSHAREWITHINSTA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_without_facebook, LAYOUT_WIDGETSHAREWITHOUTFACEBOOK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_share_without_insta, LAYOUT_WIDGETSHAREWITHOUTINSTA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_signup_policy, LAYOUT_WIDGETSIGNUPPOLICY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_similar_list, LAYOUT_WIDGETSIMILARLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_steadio_type_title, LAYOUT_WIDGETSTEADIOTYPETITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_story_tab, LAYOUT_WIDGETSTORYTAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_story_warring, LAYOUT_WIDGETSTORYWARRING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_story_webview, LAYOUT_WIDGETSTORYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sub_sample_image_view, LAYOUT_WIDGETSUBSAMPLEIMAGEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_system_alert_setting, LAYOUT_WIDGETSYSTEMALERTSETTING);
      // Last entry: widget_user_site maps to 277. After this line the table holds 277 keys,
      // matching both its initial capacity and the number of LAYOUT_ constants.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_user_site, LAYOUT_WIDGETUSERSITE);
    }

    /**
     * Maps a view tag back to a layout resource id without using INTERNAL_LAYOUT_ID_LOOKUP. It
     * reads the static field of R.layout whose name is inside the tag, so it can answer for any
     * layout in R.layout, including layouts this mapper has no case for. It returns 0 when the tag
     * is not of the form "layout/<name>_0" or when no field of that name can be read.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and any tag that is not "layout/..._0". Because "layout/" ends in '/' and
        // "_0" starts with '_', the prefix and suffix cannot overlap, so any tag that passes both
        // checks is at least 9 characters long and the substring below never gets a negative
        // range. A tag such as "layout-land/activity_main_0" or "layout/activity_main_1" fails
        // here and yields 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Only reflection failures are caught: NoSuchFieldException, when the name matches no
        // field, and IllegalAccessException are both ReflectiveOperationException subtypes and
        // lead to a return value of 0.
        try {
            // Strips the 7 characters of "layout/" and the 2 of "_0". For
            // "layout/activity_main_0", which is 22 characters, substring(7, 20) gives
            // "activity_main", and getInt(null) reads the static R.layout.activity_main value;
            // null is the required receiver when reading a static field. The shortest accepted
            // tag, "layout/_0", gives an empty name, which getField cannot find, so it ends in the
            // catch.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Zero is also the value this class uses elsewhere for a layout it does not know, so a
            // caller cannot tell a malformed tag from a name that has no field.
            return 0;
        }
    }

    /**
     * Returns null for every id. This mapper holds no table of BR field names, so any caller
     * asking it to name a binding variable gets null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Supplies the mappers the data binding framework consults in addition to this one. Each call
     * builds a new list holding a new instance of the base adapters mapper, so no two callers
     * share the result, and a caller can change its list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below, so the backing array is not reallocated.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because the dependency class has the same simple name as this
        // class, DataBinderMapperImpl; importing it would clash with this class's own name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Main entry point for layouts with a single root view. Given a resource id and its inflated
     * root view, it returns a new binding wrapping that view, or null when the id is not in the
     * table. When the id is known but the view's tag is missing or names another layout, it throws
     * rather than returning null, so a mismatch between the id passed in and the view actually
     * inflated shows up at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // Translating first keeps every switch on small consecutive ints. Unknown ids come back as
        // 0 and go straight to the final return null without touching the view, so for them a null
        // or untagged view is never dereferenced.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive index means the layout belongs to this mapper, and from here on the tag must
        // be present and correct.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed to every case and helper. Each case compares it
            // with a string literal, so a tag of any type other than String is accepted by the
            // type check but never matches.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so this is treated as an
            // error rather than a miss: the RuntimeException reaches whoever asked for the
            // binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of fifty
            int block = (localizedLayoutId - 1) / 50;
            // Block 0 covers indices 1 to 50, and each of them has a case in this switch.
            if(block == 0) {
                switch(localizedLayoutId) {
                    // Every case has the same shape: the tag must equal the one literal written
                    // for that layout, and then a new binding wrapping the view is returned. The
                    // literal is the receiver of equals, so the comparison needs no null check and
                    // only an equal String passes.
                    case  LAYOUT_ACTIVITYADDRESS: {
                        if ("layout/activity_address_0".equals(tag)) {
                            return new AddressListBinding(component, view);
                        }
                        // Reached when the index is known but the tag differs, for example when a
                        // view tagged "layout/activity_address_pick_0" is passed with
                        // R.layout.activity_address. The message names the expected layout and
                        // appends the received tag through string concatenation, which calls the
                        // tag's toString.
                        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYADDRESSPICK: {
                        if ("layout/activity_address_pick_0".equals(tag)) {
                            return new AddressPickBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_address_pick is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYADULTVERIFICATIONWEBVIEW: {
                        if ("layout/activity_adult_verification_webview_0".equals(tag)) {
                            return new AdultVerificationBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_adult_verification_webview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYALBUMLIST: {
                        if ("layout/activity_album_list_0".equals(tag)) {
                            return new AlbumListBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
                    }
                    // Only these lines decide which binding class a layout gets:
                    // activity_backing_cancel yields a WebViewDialogBinding, and nothing else in
                    // this mapper checks that the class fits the layout name. To give a layout a
                    // different class, edit the constructor call in its case.
                    case  LAYOUT_ACTIVITYBACKINGCANCEL: {
                        if ("layout/activity_backing_cancel_0".equals(tag)) {
                            return new WebViewDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_backing_cancel is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBACKINGCOMPLETE: {
                        if ("layout/activity_backing_complete_0".equals(tag)) {
                            return new BackingCompleteBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_backing_complete is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBACKINGTAB: {
                        if ("layout/activity_backing_tab_0".equals(tag)) {
                            return new ContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_backing_tab is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBADGELIST: {
                        if ("layout/activity_badge_list_0".equals(tag)) {
                            return new BadgeListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_badge_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCARDSCAN: {
                        if ("layout/activity_card_scan_0".equals(tag)) {
                            return new CardScanBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_card_scan is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHANGENAMESETTING: {
                        if ("layout/activity_change_name_setting_0".equals(tag)) {
                            return new ContainerBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_name_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                        if ("layout/activity_change_password_0".equals(tag)) {
                            return new RootLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                    }
                    // activity_change_phone_number builds EmptyLayoutBinding,
                    // activity_legacy_profile_setting builds EmptyLayoutBinding2, and
                    // activity_website_setting builds EmptyLayoutBindingImpl. These are three
                    // separate classes, so a caller that casts the result must use the one its
                    // layout's case constructs.
                    case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
                        if ("layout/activity_change_phone_number_0".equals(tag)) {
                            return new EmptyLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCOLLECTIONS: {
                        if ("layout/activity_collections_0".equals(tag)) {
                            return new ContainerBinding6(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_collections is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
                        if ("layout/activity_community_detail_0".equals(tag)) {
                            return new CommunityCommentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
                    }
                    // activity_container builds FrameBinding2, while activity_fragment_container
                    // further down builds FrameBinding4; their tags differ, so each view is
                    // checked against its own layout only.
                    case  LAYOUT_ACTIVITYCONTAINER: {
                        if ("layout/activity_container_0".equals(tag)) {
                            return new FrameBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCONTAINERWITHTOOLBAR: {
                        if ("layout/activity_container_with_toolbar_0".equals(tag)) {
                            return new FrameContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_container_with_toolbar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCOUPONLIST: {
                        if ("layout/activity_coupon_list_0".equals(tag)) {
                            return new CouponListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
                    }
                    // The SingleLayout classes are spread over several layouts:
                    // activity_creator_url_setting gets SingleLayoutBindingImpl,
                    // activity_image_picker gets SingleLayoutBindingImpl3, activity_intro_setting
                    // gets SingleLayoutBindingImpl4, and activity_url_setting gets
                    // SingleLayoutBinding3.
                    case  LAYOUT_ACTIVITYCREATORURLSETTING: {
                        if ("layout/activity_creator_url_setting_0".equals(tag)) {
                            return new SingleLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_creator_url_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYDISCOVERDETAIL: {
                        if ("layout/activity_discover_detail_0".equals(tag)) {
                            return new NavHostLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_discover_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFAVORITECATEGORYNOTIFICATION: {
                        if ("layout/activity_favorite_category_notification_0".equals(tag)) {
                            return new CategoryListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_favorite_category_notification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFOLLOWRECOMMENDLIST: {
                        if ("layout/activity_follow_recommend_list_0".equals(tag)) {
                            return new RecommendFollowBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_follow_recommend_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
                        if ("layout/activity_fragment_container_0".equals(tag)) {
                            return new FrameBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYIMAGEPICKER: {
                        if ("layout/activity_image_picker_0".equals(tag)) {
                            return new SingleLayoutBindingImpl3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYIMAGEVIEW: {
                        if ("layout/activity_image_view_0".equals(tag)) {
                            return new ImageSliderBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINTROSETTING: {
                        if ("layout/activity_intro_setting_0".equals(tag)) {
                            return new SingleLayoutBindingImpl4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_intro_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYLEGACYACCOUNTSETTING: {
                        if ("layout/activity_legacy_account_setting_0".equals(tag)) {
                            return new AccountFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_legacy_account_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYLEGACYPROFILESETTING: {
                        if ("layout/activity_legacy_profile_setting_0".equals(tag)) {
                            return new EmptyLayoutBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_legacy_profile_setting is invalid. Received: " + tag);
                    }
                    // Index 28 for activity_main lands here. The MainActivityBinding is built with
                    // new on each call, so two calls with the same view return two distinct
                    // binding objects.
                    case  LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMARKETINGLANDING: {
                        if ("layout/activity_marketing_landing_0".equals(tag)) {
                            return new RennovikGuideBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_marketing_landing is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
                        if ("layout/activity_message_detail_0".equals(tag)) {
                            return new MessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMETAINFO: {
                        if ("layout/activity_meta_info_0".equals(tag)) {
                            return new ComposeViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_meta_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMYPROJECT: {
                        if ("layout/activity_my_project_0".equals(tag)) {
                            return new MyProjectListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_project is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMYREVIEWTAB: {
                        if ("layout/activity_my_review_tab_0".equals(tag)) {
                            return new TabPagerBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_review_tab is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
                        if ("layout/activity_notification_setting_0".equals(tag)) {
                            return new NotificationSettingBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYONBAORDING: {
                        if ("layout/activity_onbaording_0".equals(tag)) {
                            return new OnBoardingBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_onbaording is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAYMENT: {
                        if ("layout/activity_payment_0".equals(tag)) {
                            return new ContainerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAYMENTADDACCOUNT: {
                        if ("layout/activity_payment_add_account_0".equals(tag)) {
                            return new FormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment_add_account is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAYMENTCARDADD: {
                        if ("layout/activity_payment_card_add_0".equals(tag)) {
                            return new PaymentCardAddBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment_card_add is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPAYMENTPICK: {
                        if ("layout/activity_payment_pick_0".equals(tag)) {
                            return new PaymentPickBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_payment_pick is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPLEDGENOTIFICATION: {
                        if ("layout/activity_pledge_notification_0".equals(tag)) {
                            return new NotificationListBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pledge_notification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPRIVACYINFORMATIONSETTING: {
                        if ("layout/activity_privacy_information_setting_0".equals(tag)) {
                            return new ToolbarButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_privacy_information_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPROJECTDETAIL: {
                        if ("layout/activity_project_detail_0".equals(tag)) {
                            return new ProjectDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPROJECTPOSTWRITE: {
                        if ("layout/activity_project_post_write_0".equals(tag)) {
                            return new ProjectPostWriteBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_project_post_write is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPROJECTREPORT: {
                        if ("layout/activity_project_report_0".equals(tag)) {
                            return new TitleContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_project_report is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPUSHNOTIFICATIONPERMISSION: {
                        if ("layout/activity_push_notification_permission_0".equals(tag)) {
                            return new CompletionOptionsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_push_notification_permission is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYRESETPASSWORD: {
                        if ("layout/activity_reset_password_0".equals(tag)) {
                            return new ResetPasswordBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYREVIEWLIST: {
                        if ("layout/activity_review_list_0".equals(tag)) {
                            return new ReviewFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYREVIEWWRITE: {
                        if ("layout/activity_review_write_0".equals(tag)) {
                            return new MessageFormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_review_write is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSERVICEMANUAL: {
                        if ("layout/activity_service_manual_0".equals(tag)) {
                            return new ServiceManualBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_service_manual is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSETTINGS: {
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new SettingsActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                    }
                }
                // With the current constants, every index from 1 to 50 has a case above, and each
                // case either returns or throws, so control reaches this line only if an index in
                // this range loses its case.
                return null;
            }
            // Block 1 holds indices 51 to 100 and is switched inline, like block 0.
            if(block == 1) {
                switch(localizedLayoutId) {
                    // Index 51, the first case in block 1; activity_signin is served by
                    // FragmentHostBindingImpl.
                    case  LAYOUT_ACTIVITYSIGNIN: {
                        if ("layout/activity_signin_0".equals(tag)) {
                            return new FragmentHostBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSIGNUPINPUT: {
                        if ("layout/activity_signup_input_0".equals(tag)) {
                            return new SignUpInputBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_signup_input is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSPLASH: {
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new LogoBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYURLSETTING: {
                        if ("layout/activity_url_setting_0".equals(tag)) {
                            return new SingleLayoutBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_url_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYWEBSITESETTING: {
                        if ("layout/activity_website_setting_0".equals(tag)) {
                            return new EmptyLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_website_setting is invalid. Received: " + tag);
                    }
                    // The three webview activities, 56 to 58, build WebViewActivityBinding,
                    // WebViewBindingImpl and WebViewBinding3 respectively; each case accepts only
                    // its own tag.
                    case  LAYOUT_ACTIVITYWEBVIEW: {
                        if ("layout/activity_webview_0".equals(tag)) {
                            return new WebViewActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYWEBVIEWPAYMENT: {
                        if ("layout/activity_webview_payment_0".equals(tag)) {
                            return new WebViewBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_webview_payment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYWEBVIEWTOOLBAR: {
                        if ("layout/activity_webview_toolbar_0".equals(tag)) {
                            return new WebViewBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_webview_toolbar is invalid. Received: " + tag);
                    }
                    // adapter_album, index 59, is the first adapter layout; the adapter cases run
                    // past the end of this switch into bindLayouts101To150.
                    case  LAYOUT_ADAPTERALBUM: {
                        if ("layout/adapter_album_0".equals(tag)) {
                            return new AlbumOrderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_album is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBACKING: {
                        if ("layout/adapter_backing_0".equals(tag)) {
                            return new BackingItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_backing is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBADGEBOTTOMLIST: {
                        if ("layout/adapter_badge_bottom_list_0".equals(tag)) {
                            return new LinearContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_badge_bottom_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBADGEHEADERCOUNT: {
                        if ("layout/adapter_badge_header_count_0".equals(tag)) {
                            return new BadgeSummaryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_badge_header_count is invalid. Received: " + tag);
                    }
                    // adapter_badge_list and adapter_badge_type_list build BadgeBinding2 and
                    // BadgeBinding3. The other badge-named classes belong to widget layouts
                    // handled in the later helpers.
                    case  LAYOUT_ADAPTERBADGELIST: {
                        if ("layout/adapter_badge_list_0".equals(tag)) {
                            return new BadgeBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_badge_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBADGETYPELIST: {
                        if ("layout/adapter_badge_type_list_0".equals(tag)) {
                            return new BadgeBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_badge_type_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBASICBOTTOMSHEET: {
                        if ("layout/adapter_basic_bottom_sheet_0".equals(tag)) {
                            return new ListItemDividerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_basic_bottom_sheet is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERBUCKET: {
                        if ("layout/adapter_bucket_0".equals(tag)) {
                            return new BucketItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_bucket is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCATEGORYWITHIMAGE: {
                        if ("layout/adapter_category_with_image_0".equals(tag)) {
                            return new CategoryItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_category_with_image is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCATEGORYWITHIMAGEHORIZONTAL: {
                        if ("layout/adapter_category_with_image_horizontal_0".equals(tag)) {
                            return new CategoryItemBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_category_with_image_horizontal is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOLLECTIONGRID: {
                        if ("layout/adapter_collection_grid_0".equals(tag)) {
                            return new CollectionItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_collection_grid is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOMMUNITYBACKER: {
                        if ("layout/adapter_community_backer_0".equals(tag)) {
                            return new CommunityItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_community_backer is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOMMUNITYCOMMENT: {
                        if ("layout/adapter_community_comment_0".equals(tag)) {
                            return new CommentItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_community_comment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOUNTER: {
                        if ("layout/adapter_counter_0".equals(tag)) {
                            return new MessageBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_counter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCOUPONHEADERCOUNT: {
                        if ("layout/adapter_coupon_header_count_0".equals(tag)) {
                            return new ItemCountBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_coupon_header_count is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCREATORUPDATE: {
                        if ("layout/adapter_creator_update_0".equals(tag)) {
                            return new ProjectItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_creator_update is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERCREATORUPDATECOMMUNITY: {
                        if ("layout/adapter_creator_update_community_0".equals(tag)) {
                            return new CommunityItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_creator_update_community is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERDOTINDICATOR: {
                        if ("layout/adapter_dot_indicator_0".equals(tag)) {
                            return new DotBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_dot_indicator is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERDROPDOWN: {
                        if ("layout/adapter_dropdown_0".equals(tag)) {
                            return new TitleBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_dropdown is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTEREARLYBIRD: {
                        if ("layout/adapter_earlybird_0".equals(tag)) {
                            return new ProjectItemBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_earlybird is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTEREMPTY: {
                        if ("layout/adapter_empty_0".equals(tag)) {
                            return new EmptyDataBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERFOLLOW: {
                        if ("layout/adapter_follow_0".equals(tag)) {
                            return new UserItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_follow is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERFULLPROGRESS: {
                        if ("layout/adapter_full_progress_0".equals(tag)) {
                            return new ProgressBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_full_progress is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERHEADERREVIEWCOUNTER: {
                        if ("layout/adapter_header_review_counter_0".equals(tag)) {
                            return new LayoutWriteMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_header_review_counter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERHEROS: {
                        if ("layout/adapter_heros_0".equals(tag)) {
                            return new AdapterHerosBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_heros is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERLIKERECOMMEND: {
                        if ("layout/adapter_like_recommend_0".equals(tag)) {
                            return new EmptyStateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_like_recommend is invalid. Received: " + tag);
                    }
                    // adapter_load_state builds ProgressBinding3, while fragment_progress, at 175,
                    // builds ProgressBinding in bindLayouts151To200.
                    case  LAYOUT_ADAPTERLOADSTATE: {
                        if ("layout/adapter_load_state_0".equals(tag)) {
                            return new ProgressBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_load_state is invalid. Received: " + tag);
                    }
                    // adapter_message_mine, _profile and _yours (86, 87 and 88) each get a
                    // different binding class: ChatMessageBinding, UserReviewItemBinding and
                    // MessageItemBindingImpl2. Each case checks its own full tag, so passing the
                    // id of one with a view inflated from another throws instead of building the
                    // wrong binding.
                    case  LAYOUT_ADAPTERMESSAGEMINE: {
                        if ("layout/adapter_message_mine_0".equals(tag)) {
                            return new ChatMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_message_mine is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERMESSAGEPROFILE: {
                        if ("layout/adapter_message_profile_0".equals(tag)) {
                            return new UserReviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_message_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERMESSAGEYOURS: {
                        if ("layout/adapter_message_yours_0".equals(tag)) {
                            return new MessageItemBindingImpl2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_message_yours is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERMYPROJECT: {
                        if ("layout/adapter_my_project_0".equals(tag)) {
                            return new ProjectContentItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_my_project is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERNOSHIPPINGHEADER: {
                        if ("layout/adapter_no_shipping_header_0".equals(tag)) {
                            return new EmptyStateBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_no_shipping_header is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERNOTIFICAITON: {
                        if ("layout/adapter_notificaiton_0".equals(tag)) {
                            return new NotificationItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_notificaiton is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTEROPTIONDETAIL: {
                        if ("layout/adapter_option_detail_0".equals(tag)) {
                            return new OptionStepBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_option_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPOPULARCREATOR: {
                        if ("layout/adapter_popular_creator_0".equals(tag)) {
                            return new PopularCreatorItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_popular_creator is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPOPUPLARKEYWORD: {
                        if ("layout/adapter_popuplar_keyword_0".equals(tag)) {
                            return new RankingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_popuplar_keyword is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPROFILEBADGELIST: {
                        if ("layout/adapter_profile_badge_list_0".equals(tag)) {
                            return new BadgeItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_profile_badge_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPROJECTDETAILCOMMUNITYCOMMENT: {
                        if ("layout/adapter_project_detail_community_comment_0".equals(tag)) {
                            return new AdapterProjectDetailCommunityCommentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_project_detail_community_comment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPROJECTDETAILHEADERVIDEO: {
                        if ("layout/adapter_project_detail_header_video_0".equals(tag)) {
                            return new StoryVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_project_detail_header_video is invalid. Received: " + tag);
                    }
                    // adapter_project_grid_type1 builds ProjectCardBinding2 and
                    // adapter_project_thin builds ProjectCardBinding3. Other ProjectCardBinding
                    // variants come from widget layouts, so the class suffix does not follow the
                    // index order.
                    case  LAYOUT_ADAPTERPROJECTGRIDTYPE1: {
                        if ("layout/adapter_project_grid_type1_0".equals(tag)) {
                            return new ProjectCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_project_grid_type1 is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ADAPTERPROJECTLIST: {
                        if ("layout/adapter_project_list_0".equals(tag)) {
                            return new ProjectItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_project_list is invalid. Received: " + tag);
                    }
                    // Index 100, the last case of block 1; the next index continues in
                    // bindLayouts101To150.
                    case  LAYOUT_ADAPTERPROJECTTHIN: {
                        if ("layout/adapter_project_thin_0".equals(tag)) {
                            return new ProjectCardBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for adapter_project_thin is invalid. Received: " + tag);
                    }
                }
                // As at the end of block 0, every index from 51 to 100 has a case, so this return
                // is reached only if one of them is removed.
                return null;
            }
            // Blocks 2 to 5 are handed off with the index and tag already worked out. The helper
            // does no second lookup and no null check of its own and relies on the checks made
            // above.
            if(block == 2) {
                return bindLayouts101To150(component, view, localizedLayoutId, tag);
            }
            // Indices 151 to 200, for example fragment_search at 183: (183 - 1) / 50 = 3, so it
            // comes here.
            if(block == 3) {
                return bindLayouts151To200(component, view, localizedLayoutId, tag);
            }
            // Indices 201 to 250, for example widget_home_hero at 230: (230 - 1) / 50 = 4.
            if(block == 4) {
                return bindLayouts201To250(component, view, localizedLayoutId, tag);
            }
            // Indices 251 to 277. No index reaches a higher block now, since 277 gives (277 - 1) /
            // 50 = 5. A new index of 301 would give block 6, which has no branch here, so it would
            // end in the null below even if a case were written for it.
            if(block == 5) {
                return bindLayouts251To277(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for ids not in the table (index 0) and for any index whose block has no branch
        // above.
        return null;
    }

    /**
     * Variant for layouts whose root is several views. It returns null for a null or empty array.
     * For an id in the table it still requires a tag on the first view and throws RuntimeException
     * if the tag is missing. No branch here builds a binding, so every call that does not throw
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Checked before the lookup so that views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method; an id not in the table gives 0 and skips the
        // tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other elements of the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null for known and unknown ids alike once the tag check has passed.
        return null;
    }

    /**
     * Switch for indices 101 to 150, called by getDataBinder when (index - 1) / 50 is 2. It
     * assumes the caller has already rejected a null tag. Given an index outside its range, it
     * matches no case and returns null instead of throwing. It is public and final, so it can be
     * called directly, but then the range, tag and view checks that getDataBinder makes are left
     * to the caller.
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 101 is the first case here; it constructs SingleLayoutBindingImpl2 for
            // adapter_recommend_follow_wrapper.
            case  LAYOUT_ADAPTERRECOMMENDFOLLOWWRAPPER: {
                if ("layout/adapter_recommend_follow_wrapper_0".equals(tag)) {
                    return new SingleLayoutBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_recommend_follow_wrapper is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREVIEW: {
                if ("layout/adapter_review_0".equals(tag)) {
                    return new CommentItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREVIEWWRITTEN: {
                if ("layout/adapter_review_written_0".equals(tag)) {
                    return new ProjectMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_review_written is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREWARDCARTLIST: {
                if ("layout/adapter_reward_cart_list_0".equals(tag)) {
                    return new ProjectOptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reward_cart_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREWARDLIST: {
                if ("layout/adapter_reward_list_0".equals(tag)) {
                    return new ProjectOptionBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reward_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSEARCHRECOMMEND: {
                if ("layout/adapter_search_recommend_0".equals(tag)) {
                    return new KeywordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_search_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSUBCATEGORY: {
                if ("layout/adapter_sub_category_0".equals(tag)) {
                    return new CategoryTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_sub_category is invalid. Received: " + tag);
            }
            // adapter_warrant_notification, 108, is the last adapter layout; from the next case
            // on, this method handles bottom_, dialog_ and fragment_ layouts.
            case  LAYOUT_ADAPTERWARRANTNOTIFICATION: {
                if ("layout/adapter_warrant_notification_0".equals(tag)) {
                    return new PledgeNotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_warrant_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHARE: {
                if ("layout/bottom_share_0".equals(tag)) {
                    return new BottomShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_share is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETBADGEDETAIL: {
                if ("layout/bottom_sheet_badge_detail_0".equals(tag)) {
                    return new BadgeDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_badge_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETPROJECTFILTER: {
                if ("layout/bottom_sheet_project_filter_0".equals(tag)) {
                    return new FilterTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_project_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETPROJECTFILTERLIST: {
                if ("layout/bottom_sheet_project_filter_list_0".equals(tag)) {
                    return new FilterListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_project_filter_list is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETRECYCLERTITLE: {
                if ("layout/bottom_sheet_recycler_title_0".equals(tag)) {
                    return new ContentsSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_recycler_title is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETWRITEREVIEWCOMMENT: {
                if ("layout/bottom_sheet_write_review_comment_0".equals(tag)) {
                    return new CommentInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_write_review_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMTSHEETRECYCLER: {
                if ("layout/bottomt_sheet_recycler_0".equals(tag)) {
                    return new ContentsSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomt_sheet_recycler is invalid. Received: " + tag);
            }
            // The three app review dialogs, 116 to 118, each compare their own full tag. The
            // negative and positive variants therefore cannot be mistaken for the base dialog,
            // even though all three tags start with "layout/dialog_app_review".
            case  LAYOUT_DIALOGAPPREVIEW: {
                if ("layout/dialog_app_review_0".equals(tag)) {
                    return new AppReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPREVIEWNEGATIVE: {
                if ("layout/dialog_app_review_negative_0".equals(tag)) {
                    return new SupportDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_review_negative is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPREVIEWPOSITIVE: {
                if ("layout/dialog_app_review_positive_0".equals(tag)) {
                    return new AppReviewPositiveDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_app_review_positive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMADDRESS: {
                if ("layout/dialog_bottom_address_0".equals(tag)) {
                    return new ItemOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_address is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMAVAILABLECOUPON: {
                if ("layout/dialog_bottom_available_coupon_0".equals(tag)) {
                    return new AvailableCouponFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_available_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMLIKESORT: {
                if ("layout/dialog_bottom_like_sort_0".equals(tag)) {
                    return new SortOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_like_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMLOVERPROJECT: {
                if ("layout/dialog_bottom_lover_project_0".equals(tag)) {
                    return new LikeNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_lover_project is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMPAYMENTS: {
                if ("layout/dialog_bottom_payments_0".equals(tag)) {
                    return new ActionSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_payments is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMPOST: {
                if ("layout/dialog_bottom_post_0".equals(tag)) {
                    return new OptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_post is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMPROFILEIMG: {
                if ("layout/dialog_bottom_profile_img_0".equals(tag)) {
                    return new PictureOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_profile_img is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMPROJECTSTATESORT: {
                if ("layout/dialog_bottom_project_state_sort_0".equals(tag)) {
                    return new ProjectStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_project_state_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMREWARDSELECT: {
                if ("layout/dialog_bottom_reward_select_0".equals(tag)) {
                    return new RewardSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_reward_select is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMSORT: {
                if ("layout/dialog_bottom_sort_0".equals(tag)) {
                    return new SortFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCATEGORYTUTORIAL: {
                if ("layout/dialog_category_tutorial_0".equals(tag)) {
                    return new ImageSliderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_category_tutorial is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCUSTOM: {
                if ("layout/dialog_custom_0".equals(tag)) {
                    return new CommonDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCUSTOMACTIONINDENTDEFAULT: {
                if ("layout/dialog_custom_action_indent_default_0".equals(tag)) {
                    return new AlertDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_action_indent_default is invalid. Received: " + tag);
            }
            // fragment_account, index 132, is the first fragment layout in this method; fragments
            // up to 150 are handled here and the rest in bindLayouts151To200.
            case  LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new AccountSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDACCOUNTSTEP1: {
                if ("layout/fragment_add_account_step1_0".equals(tag)) {
                    return new AddAccountStep1FragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_account_step1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDACCOUNTSTEP2: {
                if ("layout/fragment_add_account_step2_0".equals(tag)) {
                    return new AddAccountStep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_account_step2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBACKING: {
                if ("layout/fragment_backing_0".equals(tag)) {
                    return new BackingListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_backing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBACKINGTAB: {
                if ("layout/fragment_backing_tab_0".equals(tag)) {
                    return new BackingTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_backing_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBUCKET: {
                if ("layout/fragment_bucket_0".equals(tag)) {
                    return new ContentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bucket is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDSCANCONFIRMDIALOG: {
                if ("layout/fragment_card_scan_confirm_dialog_0".equals(tag)) {
                    return new CardInfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_scan_confirm_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGECREATORURL: {
                if ("layout/fragment_change_creator_url_0".equals(tag)) {
                    return new BeldeLiaBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_creator_url is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEEMAILAFTER: {
                if ("layout/fragment_change_email_after_0".equals(tag)) {
                    return new ChangeEmailAfterSendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_email_after is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEEMAILBEFORE: {
                if ("layout/fragment_change_email_before_0".equals(tag)) {
                    return new ChangeEmailBeforeSendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_email_before is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEINTRO: {
                if ("layout/fragment_change_intro_0".equals(tag)) {
                    return new ChangeIntroBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGELINK: {
                if ("layout/fragment_change_link_0".equals(tag)) {
                    return new ChangeUrlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_link is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGENAME: {
                if ("layout/fragment_change_name_0".equals(tag)) {
                    return new ChangeNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPHONE: {
                if ("layout/fragment_change_phone_0".equals(tag)) {
                    return new ChangePhoneFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEWEBSITE: {
                if ("layout/fragment_change_website_0".equals(tag)) {
                    return new ChangeWebsiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_website is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTBADGEMODAL: {
                if ("layout/fragment_collect_badge_modal_0".equals(tag)) {
                    return new CollectedBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect_badge_modal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTIONLIST: {
                if ("layout/fragment_collection_list_0".equals(tag)) {
                    return new CollectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_list is invalid. Received: " + tag);
            }
            // Index 150, the last case in this method.
            case  LAYOUT_FRAGMENTCOMMUNITY: {
                if ("layout/fragment_community_0".equals(tag)) {
                    return new CommunityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
            }
        }
        // Returned for an index with no case in this switch, including any index outside 101 to
        // 150 when the method is called directly.
        return null;
    }

    /**
     * Switch for indices 151 to 200, reached when (index - 1) / 50 is 3. It has the same contract
     * as bindLayouts101To150: the tag has already been checked for null, an index with no case
     * gives null, and a wrong tag for a known index throws IllegalArgumentException.
     */
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 151 opens this method with fragment_creator_update_comment, continuing the
            // fragment run from the previous helper.
            case  LAYOUT_FRAGMENTCREATORUPDATECOMMENT: {
                if ("layout/fragment_creator_update_comment_0".equals(tag)) {
                    return new CommunityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creator_update_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILSTORY: {
                if ("layout/fragment_detail_story_0".equals(tag)) {
                    return new ProjectStoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_story is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISCOVER: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new DiscoverBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISCOVERDETAIL: {
                if ("layout/fragment_discover_detail_0".equals(tag)) {
                    return new DiscoverDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMAILSIGNIN: {
                if ("layout/fragment_email_sign_in_0".equals(tag)) {
                    return new EmailSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_sign_in is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAVORITE: {
                if ("layout/fragment_favorite_0".equals(tag)) {
                    return new FavoriteFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAVORITECATEGORY: {
                if ("layout/fragment_favorite_category_0".equals(tag)) {
                    return new CategoryFlexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorite_category is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOW: {
                if ("layout/fragment_follow_0".equals(tag)) {
                    return new NotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOLLOWLIST: {
                if ("layout/fragment_follow_list_0".equals(tag)) {
                    return new TabPagerBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMELIST: {
                if ("layout/fragment_home_list_0".equals(tag)) {
                    return new HomeListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKEYWORDLIST: {
                if ("layout/fragment_keyword_list_0".equals(tag)) {
                    return new KeywordListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_keyword_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIKE: {
                if ("layout/fragment_like_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new MainBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMARKETINGPUSH: {
                if ("layout/fragment_marketing_push_0".equals(tag)) {
                    return new MarketingPushDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_marketing_push is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGE: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new ProjectWarrantyTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGELIST: {
                if ("layout/fragment_message_list_0".equals(tag)) {
                    return new MessageListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYINFO: {
                if ("layout/fragment_myinfo_0".equals(tag)) {
                    return new MyInfoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myinfo is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATION: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOVERALL: {
                if ("layout/fragment_over_all_0".equals(tag)) {
                    return new SwipeListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_over_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENT: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new FragmentPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEPROJECT: {
                if ("layout/fragment_profile_project_0".equals(tag)) {
                    return new RecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_project is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILESETTING: {
                if ("layout/fragment_profile_setting_0".equals(tag)) {
                    return new ProfileSettingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
            }
            // fragment_progress builds ProgressBinding; as noted for adapter_load_state, the
            // similarly named classes are not interchangeable.
            case  LAYOUT_FRAGMENTPROGRESS: {
                if ("layout/fragment_progress_0".equals(tag)) {
                    return new ProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROJECTREPORT: {
                if ("layout/fragment_project_report_0".equals(tag)) {
                    return new ProjectReportBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROJECTREPORTINFRINGEMENT: {
                if ("layout/fragment_project_report_infringement_0".equals(tag)) {
                    return new ProjectReportBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_report_infringement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROJECTREPORTSELECT: {
                if ("layout/fragment_project_report_select_0".equals(tag)) {
                    return new ProjectReportSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_report_select is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOTIONBANNER: {
                if ("layout/fragment_promotion_banner_0".equals(tag)) {
                    return new PromotionBannerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotion_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECENTPROJECT: {
                if ("layout/fragment_recent_project_0".equals(tag)) {
                    return new ModifyContentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_project is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREVIEWLIST: {
                if ("layout/fragment_review_list_0".equals(tag)) {
                    return new NotificationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARDCART: {
                if ("layout/fragment_reward_cart_0".equals(tag)) {
                    return new RewardCartBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCH: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHRESULT: {
                if ("layout/fragment_search_result_0".equals(tag)) {
                    return new SearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHAREPROJECT: {
                if ("layout/fragment_share_project_0".equals(tag)) {
                    return new BackingShareFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_project is invalid. Received: " + tag);
            }
            // fragment_sign_up (186) builds LoginBindingImpl2 and fragment_signin (187) builds
            // SignInBinding2; comparing the whole string keeps the two apart despite their nearly
            // identical tags.
            case  LAYOUT_FRAGMENTSIGNUP: {
                if ("layout/fragment_sign_up_0".equals(tag)) {
                    return new LoginBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNIN: {
                if ("layout/fragment_signin_0".equals(tag)) {
                    return new SignInBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
            }
            // fragment_user_information, 188, is the last fragment case; item_ layouts follow from
            // 189.
            case  LAYOUT_FRAGMENTUSERINFORMATION: {
                if ("layout/fragment_user_information_0".equals(tag)) {
                    return new GenderAgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAVAILABLECOUPONINFO: {
                if ("layout/item_available_coupon_info_0".equals(tag)) {
                    return new CouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_available_coupon_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBANNER: {
                if ("layout/item_banner_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOUPON: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new CouponItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESHORTCUT: {
                if ("layout/item_home_shortcut_0".equals(tag)) {
                    return new ShortcutItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_shortcut is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGE: {
                if ("layout/item_image_0".equals(tag)) {
                    return new ImageOnlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGLIST: {
                if ("layout/item_setting_list_0".equals(tag)) {
                    return new SettingsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTEADIOCLUB: {
                if ("layout/item_steadio_club_0".equals(tag)) {
                    return new SteadioClubBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_steadio_club is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTEADIOPOST: {
                if ("layout/item_steadio_post_0".equals(tag)) {
                    return new SteadioItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_steadio_post is invalid. Received: " + tag);
            }
            // itemview_address_card, 197, is the first itemview_ layout. Only four of them, up to
            // 200, are handled in this method.
            case  LAYOUT_ITEMVIEWADDRESSCARD: {
                if ("layout/itemview_address_card_0".equals(tag)) {
                    return new AddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_address_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWCATEGORYFAVORITENOTIFICATION: {
                if ("layout/itemview_category_favorite_notification_0".equals(tag)) {
                    return new HandleTitleLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_category_favorite_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWFILTER: {
                if ("layout/itemview_filter_0".equals(tag)) {
                    return new ClosableHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_filter is invalid. Received: " + tag);
            }
            // Index 200 is the last case here; itemview_filter_list, at 201, continues in
            // bindLayouts201To250.
            case  LAYOUT_ITEMVIEWFILTERCATEGORYLIST: {
                if ("layout/itemview_filter_category_list_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_filter_category_list is invalid. Received: " + tag);
            }
        }
        // Null for an index with no case, as in the other helpers.
        return null;
    }

    /**
     * Switch for indices 201 to 250, reached when (index - 1) / 50 is 4. It has the same
     * preconditions and outcomes as the other bindLayouts helpers.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 201. The itemview_ layouts 201 to 206 are handled here, the first four having
            // been covered by bindLayouts151To200.
            case  LAYOUT_ITEMVIEWFILTERLIST: {
                if ("layout/itemview_filter_list_0".equals(tag)) {
                    return new ImageTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_filter_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWFUNDINGINFO: {
                if ("layout/itemview_funding_info_0".equals(tag)) {
                    return new CategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_funding_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWIDUSURL: {
                if ("layout/itemview_idus_url_0".equals(tag)) {
                    return new UrlItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_idus_url is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWMESSAGELIST: {
                if ("layout/itemview_message_list_0".equals(tag)) {
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWPAYMENTCARD: {
                if ("layout/itemview_payment_card_0".equals(tag)) {
                    return new CardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_payment_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIEWWEBSITEADD: {
                if ("layout/itemview_website_add_0".equals(tag)) {
                    return new UrlItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for itemview_website_add is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOMMUNITYDETAIL: {
                if ("layout/layout_community_detail_0".equals(tag)) {
                    return new CommunityPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_community_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOMMUNITYDETAILCOMMENTEMPTY: {
                if ("layout/layout_community_detail_comment_empty_0".equals(tag)) {
                    return new LinearLayoutBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_community_detail_comment_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETADD: {
                if ("layout/widget_add_0".equals(tag)) {
                    return new ContainerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_add is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETANOTHERLOGIN: {
                if ("layout/widget_another_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_another_login is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETAVATAR: {
                if ("layout/widget_avatar_0".equals(tag)) {
                    return new ProfileNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETAVATARICON: {
                if ("layout/widget_avatar_icon_0".equals(tag)) {
                    return new IconBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETAVATARPROFILE: {
                if ("layout/widget_avatar_profile_0".equals(tag)) {
                    return new ProfileItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar_profile is invalid. Received: " + tag);
            }
            // widget_avatar_project builds ProjectCardBinding, the plain member of that family;
            // the numbered variants come from adapter and share layouts elsewhere.
            case  LAYOUT_WIDGETAVATARPROJECT: {
                if ("layout/widget_avatar_project_0".equals(tag)) {
                    return new ProjectCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar_project is invalid. Received: " + tag);
            }
            // Case for the constant paired with widget_avatar_rennovik, index 215. The tag literal
            // uses the layout name, not the constant's name, and a LogoBinding is constructed.
            case  LAYOUT_WIDGETAVATARTUMBLBUG: {
                if ("layout/widget_avatar_rennovik_0".equals(tag)) {
                    return new LogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar_rennovik is invalid. Received: " + tag);
            }
            // widget_badge builds BadgeBinding; widget_share_badge_insta_story, at 264, builds
            // BadgeBinding4 in the last helper.
            case  LAYOUT_WIDGETBADGE: {
                if ("layout/widget_badge_0".equals(tag)) {
                    return new BadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_badge is invalid. Received: " + tag);
            }
            // widget_balloon_badge, _keyword_noti and _popular (217 to 219) construct
            // BalloonBinding, BalloonTipBinding and BalloonBindingImpl respectively. These are
            // separate classes, so a caller that casts the result must cast to the one its layout
            // produces here.
            case  LAYOUT_WIDGETBALLOONBADGE: {
                if ("layout/widget_balloon_badge_0".equals(tag)) {
                    return new BalloonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_balloon_badge is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETBALLOONKEYWORDNOTI: {
                if ("layout/widget_balloon_keyword_noti_0".equals(tag)) {
                    return new BalloonTipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_balloon_keyword_noti is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETBALLOONPOPULAR: {
                if ("layout/widget_balloon_popular_0".equals(tag)) {
                    return new BalloonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_balloon_popular is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCARDSCANGUIDE: {
                if ("layout/widget_card_scan_guide_0".equals(tag)) {
                    return new GuideImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_card_scan_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCOMMUNITYEMPTY: {
                if ("layout/widget_community_empty_0".equals(tag)) {
                    return new SingleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_community_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCOMMUNITYIMAGE: {
                if ("layout/widget_community_image_0".equals(tag)) {
                    return new CommunityCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_community_image is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCOMMUNITYINFOFORBACKER: {
                if ("layout/widget_community_info_for_backer_0".equals(tag)) {
                    return new WidgetOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_community_info_for_backer is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCOMMUNITYINFOFORCREATOR: {
                if ("layout/widget_community_info_for_creator_0".equals(tag)) {
                    return new UpdateGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_community_info_for_creator is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCREATORCONTENTSINFO: {
                if ("layout/widget_creator_contents_info_0".equals(tag)) {
                    return new ContentsInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_creator_contents_info is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETCREATORINFO: {
                if ("layout/widget_creator_info_0".equals(tag)) {
                    return new ProjectCreatorInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_creator_info is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETFILES: {
                if ("layout/widget_files_0".equals(tag)) {
                    return new FileItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_files is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETFILTER: {
                if ("layout/widget_filter_0".equals(tag)) {
                    return new ImageCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETFLOATEDCURATION: {
                if ("layout/widget_floated_curation_0".equals(tag)) {
                    return new CurationLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_floated_curation is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETHOMEHERO: {
                if ("layout/widget_home_hero_0".equals(tag)) {
                    return new HomeHeroBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_home_hero is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETHOMELIST: {
                if ("layout/widget_home_list_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_home_list is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETIMAGE: {
                if ("layout/widget_image_0".equals(tag)) {
                    return new ReviewImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_image is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETIMAGEADD: {
                if ("layout/widget_image_add_0".equals(tag)) {
                    return new ImageExplainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_image_add is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETKEYWORD: {
                if ("layout/widget_keyword_0".equals(tag)) {
                    return new DeleteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_keyword is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETKEYWORDELEMENT: {
                if ("layout/widget_keyword_element_0".equals(tag)) {
                    return new KeywordProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_keyword_element is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETMENUITEM: {
                if ("layout/widget_menu_item_0".equals(tag)) {
                    return new ArrowTitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETMODIFYBTN: {
                if ("layout/widget_modify_btn_0".equals(tag)) {
                    return new TitleBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_modify_btn is invalid. Received: " + tag);
            }
            // widget_notification builds NotificationSettingsBinding2, whereas
            // widget_signup_policy, in the last helper, builds NotificationSettingsBinding. The
            // four notification widgets from 238 to 241 each map to their own class.
            case  LAYOUT_WIDGETNOTIFICATION: {
                if ("layout/widget_notification_0".equals(tag)) {
                    return new NotificationSettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETNOTIFICATIONDESCRIPTION: {
                if ("layout/widget_notification_description_0".equals(tag)) {
                    return new NotificationItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_notification_description is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETNOTIFICATIONOPTION: {
                if ("layout/widget_notification_option_0".equals(tag)) {
                    return new NotificationOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_notification_option is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETNOTIFICATIONSWITCH: {
                if ("layout/widget_notification_switch_0".equals(tag)) {
                    return new NotificationOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_notification_switch is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETONBAORDINGCATEGORY: {
                if ("layout/widget_onbaording_category_0".equals(tag)) {
                    return new TextSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_onbaording_category is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETOPTIONSTEP1: {
                if ("layout/widget_option_step1_0".equals(tag)) {
                    return new DotTitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_option_step1 is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETOPTIONS: {
                if ("layout/widget_options_0".equals(tag)) {
                    return new OptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_options is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETPOPUPLIST: {
                if ("layout/widget_popup_list_0".equals(tag)) {
                    return new RecyclerContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_popup_list is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETPROJECT: {
                if ("layout/widget_project_0".equals(tag)) {
                    return new ProjectDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_project is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETPROJECTDETAILREVIEWKEYWORD: {
                if ("layout/widget_project_detail_review_keyword_0".equals(tag)) {
                    return new KeywordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_project_detail_review_keyword is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETPROJECTINFO: {
                if ("layout/widget_project_info_0".equals(tag)) {
                    return new ProjectInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_project_info is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETPROJECTINFOSMALLBANNER: {
                if ("layout/widget_project_info_small_banner_0".equals(tag)) {
                    return new CreatorContentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_project_info_small_banner is invalid. Received: " + tag);
            }
            // Index 250 is the last case in this method; the next widget index, 251, is in
            // bindLayouts251To277.
            case  LAYOUT_WIDGETPROJECTSMALLINFO: {
                if ("layout/widget_project_small_info_0".equals(tag)) {
                    return new ProjectInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_project_small_info is invalid. Received: " + tag);
            }
        }
        // Null for any index without a case in this switch.
        return null;
    }

    /**
     * Switch for the final, partial block, indices 251 to 277, reached when (index - 1) / 50 is 5.
     * It has 27 cases rather than fifty, and an index above 277 has no case here and returns null.
     */
    public final ViewDataBinding bindLayouts251To277(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 251, widget_recent_keyword, the first case of the last block.
            case  LAYOUT_WIDGETRECENTKEYWORD: {
                if ("layout/widget_recent_keyword_0".equals(tag)) {
                    return new DeleteItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_recent_keyword is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETRECENTPROJECT: {
                if ("layout/widget_recent_project_0".equals(tag)) {
                    return new ProjectItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_recent_project is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETRECOMMENDFOLLOW: {
                if ("layout/widget_recommend_follow_0".equals(tag)) {
                    return new RecommendFollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_recommend_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETRECOMMENDKEYWORD: {
                if ("layout/widget_recommend_keyword_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_recommend_keyword is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREPLYINFO: {
                if ("layout/widget_reply_info_0".equals(tag)) {
                    return new CommunityReplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_reply_info is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREVIEWIMAGE: {
                if ("layout/widget_review_image_0".equals(tag)) {
                    return new ReviewImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_review_image is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREVIEWSUMMARY: {
                if ("layout/widget_review_summary_0".equals(tag)) {
                    return new ReviewListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_review_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREWARDCARTOPTIONS: {
                if ("layout/widget_reward_cart_options_0".equals(tag)) {
                    return new OptionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_reward_cart_options is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREWARDINFOMESSAGE: {
                if ("layout/widget_reward_info_message_0".equals(tag)) {
                    return new RewardCountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_reward_info_message is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETREWARDTITLEANDDATE: {
                if ("layout/widget_reward_title_and_date_0".equals(tag)) {
                    return new GiftDeliveryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_reward_title_and_date is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSEARCHRESULTEMPTY: {
                if ("layout/widget_search_result_empty_0".equals(tag)) {
                    return new EmptyProjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_search_result_empty is invalid. Received: " + tag);
            }
            // The share widgets, 262 to 268, each map to a distinct binding class. Their tags
            // differ only after "layout/widget_share", and the exact comparison keeps, for
            // example, widget_share_with_insta and widget_share_without_insta apart.
            case  LAYOUT_WIDGETSHARE: {
                if ("layout/widget_share_0".equals(tag)) {
                    return new ProjectCardBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHAREBACKINGCOMPLETEINSTASTORY: {
                if ("layout/widget_share_backing_complete_insta_story_0".equals(tag)) {
                    return new ProjectCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_backing_complete_insta_story is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHAREBADGEINSTASTORY: {
                if ("layout/widget_share_badge_insta_story_0".equals(tag)) {
                    return new BadgeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_badge_insta_story is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHARERECAPINSTASTORY: {
                if ("layout/widget_share_recap_insta_story_0".equals(tag)) {
                    return new ProjectReactionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_recap_insta_story is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHAREWITHINSTA: {
                if ("layout/widget_share_with_insta_0".equals(tag)) {
                    return new ShareBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_with_insta is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHAREWITHOUTFACEBOOK: {
                if ("layout/widget_share_without_facebook_0".equals(tag)) {
                    return new ShareSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_without_facebook is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSHAREWITHOUTINSTA: {
                if ("layout/widget_share_without_insta_0".equals(tag)) {
                    return new ShareSheetBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_share_without_insta is invalid. Received: " + tag);
            }
            // widget_signup_policy constructs NotificationSettingsBinding; only this case ties
            // that class to this layout.
            case  LAYOUT_WIDGETSIGNUPPOLICY: {
                if ("layout/widget_signup_policy_0".equals(tag)) {
                    return new NotificationSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_signup_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSIMILARLIST: {
                if ("layout/widget_similar_list_0".equals(tag)) {
                    return new SimilarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_similar_list is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSTEADIOTYPETITLE: {
                if ("layout/widget_steadio_type_title_0".equals(tag)) {
                    return new SingleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_steadio_type_title is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSTORYTAB: {
                if ("layout/widget_story_tab_0".equals(tag)) {
                    return new TitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_story_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSTORYWARRING: {
                if ("layout/widget_story_warring_0".equals(tag)) {
                    return new ProductNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_story_warring is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSTORYWEBVIEW: {
                if ("layout/widget_story_webview_0".equals(tag)) {
                    return new WebContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_story_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSUBSAMPLEIMAGEVIEW: {
                if ("layout/widget_sub_sample_image_view_0".equals(tag)) {
                    return new PhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_sub_sample_image_view is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSYSTEMALERTSETTING: {
                if ("layout/widget_system_alert_setting_0".equals(tag)) {
                    return new MarketingPushBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_system_alert_setting is invalid. Received: " + tag);
            }
            // Index 277, the highest local index and the last case in the mapper.
            case  LAYOUT_WIDGETUSERSITE: {
                if ("layout/widget_user_site_0".equals(tag)) {
                    return new SiteNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_user_site is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case above, since every case either returns or throws.
        return null;
    }
}
