/*
 * Binds the my-info screen layout. The constructor pulls each view out of the inflated hierarchy
 * by array index. executeBindings shows or hides the login-dependent views and attaches the click
 * listeners. Two variables, the MyInfoFragment and a nullable login flag, are stored by setters
 * that set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits under the object lock. Every listener is a ClickHandler carrying an id from 1 to 17
 * that calls back into _internalCallbackOnClick, which reads the current fragment at click time
 * and opens activities, web pages, chat channels or login through it, mostly recording analytics
 * as well.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.PrefsEditorHelper;

import com.google.firebase.installations.FirebaseInstallations;
import com.kakao.sdk.talk.TalkApiClient;
import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.RecentNoticeItem;
import com.rennovik.app.follow.FollowActivity;
import com.rennovik.app.home.myinfo.MyInfoFragment;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.home.myinfo.myproject.MyProjectActivity;
import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.utils.AnalyticsEvents;

/**
 * Extends MyInfoBinding, which supplies most view fields as well as mFragment and mIsLoggedIn,
 * since they are used here without being declared. Only views that the parent does not take are
 * held as fields here. Implementing ClickHandler.Listener lets every ClickHandler built in the
 * constructor route its click back to this object by id.
 */
public class MyInfoFragmentBinding extends MyInfoBinding implements ClickHandler.Listener {

    /**
     * Maps layout ids of views that have no binding expressions to fixed slots 25 to 47 of the
     * array that mapBindings fills. The constructor reads those slots by hard-coded index, so a
     * slot number here must stay in step with the casts below; a mismatch shows up as a
     * ClassCastException or the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a fragment change, 0x2 a login flag change, 0x4 a full rebind. The -1 start
     * value never reaches executeBindings, because the constructor's invalidateAll overwrites it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ImageView ivProfile;
    public final ConstraintLayout layoutNotice;
    /**
     * Read from slot 41, the same slot that is also passed to the parent constructor. Unlike the
     * other fields it keeps its tag; it only serves as a click target in executeBindings.
     */
    public final android.widget.TextView tvViewAllRecentProject;
    /**
     * Plain views from slots 15 and 19 whose only binding is visibility following the login flag.
     */
    public final View mboundView15;
    public final View mboundView19;
    /**
     * Seventeen listeners in all. The number in each name is the id given to its ClickHandler, and
     * that id, not the view the listener is attached to, selects the case run in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.swipe, 25);
        sViewsWithIds.put(R.id.scrollview, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.lay_notice_single_line, 28);
        sViewsWithIds.put(R.id.notice_tag, 29);
        sViewsWithIds.put(R.id.iv_notice_close, 30);
        sViewsWithIds.put(R.id.tv_single_line_notice, 31);
        sViewsWithIds.put(R.id.tv_profile_name, 32);
        sViewsWithIds.put(R.id.iv_support, 33);
        sViewsWithIds.put(R.id.view1, 34);
        sViewsWithIds.put(R.id.iv_message, 35);
        sViewsWithIds.put(R.id.view2, 36);
        sViewsWithIds.put(R.id.iv_coupon, 37);
        sViewsWithIds.put(R.id.view3, 38);
        sViewsWithIds.put(R.id.iv_badge, 39);
        sViewsWithIds.put(R.id.tv_recent_project, 40);
        sViewsWithIds.put(R.id.tv_view_all_recent_project, 41);
        sViewsWithIds.put(R.id.rv_recent_project, 42);
        sViewsWithIds.put(R.id.view_divider_recent, 43);
        sViewsWithIds.put(R.id.review_text, 44);
        sViewsWithIds.put(R.id.review_count, 45);
        sViewsWithIds.put(R.id.notice_text, 46);
        sViewsWithIds.put(R.id.notice_new_badge, 47);
    }

    /**
     * mapBindings walks the root view and fills a 48-entry array. The private constructor then
     * reads entries from it by index, from 0 for the root FrameLayout up to 47.
     */
    public MyInfoFragmentBinding(DataBindingComponent bindingComponent2, View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 48, null, sViewsWithIds));
    }

    private MyInfoFragmentBinding(DataBindingComponent bindingComponent2,
                                  View root, Object[] bindings) {
        // Hands the mapped views to MyInfoBinding in the order its constructor declares. Each cast
        // must match the view type that the layout puts in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent2, root, 0
                , (com.rennovik.app.core.custom.AvatarView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.rennovik.app.core.custom.MenuItemView) bindings[21]
                , (com.rennovik.app.core.custom.MenuItemView) bindings[17]
                , (com.rennovik.app.core.custom.MenuItemView) bindings[18]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[44]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[26]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
                , (android.widget.Button) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[41]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[43]
        );
        // Resets each bound view's tag to null once mapping has located it, so the views no longer
        // carry a tag from the binding layer.
        this.avatarView.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSub.setTag(null);
        this.tvUserLevel.setTag(null);
        this.ivBadge.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivArrowBadge.setTag(null);
        this.ivArrowCoupon.setTag(null);
        this.ivMessage.setTag(null);
        this.ivNoticeClose.setTag(null);
        this.ivSupport.setTag(null);
        this.noticeGroup.setTag(null);
        this.layoutSettings.setTag(null);
        this.layoutFollow.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.ivProfile = (android.widget.ImageView) bindings[1];
        this.ivProfile.setTag(null);
        this.layoutNotice = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.layoutNotice.setTag(null);
        this.tvViewAllRecentProject = (android.widget.TextView) bindings[41];
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutMessage.setTag(null);
        this.layoutReview.setTag(null);
        this.layoutNoticeSingle.setTag(null);
        this.layoutCreator.setTag(null);
        this.layNoticeSingleLine.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback15 = new ClickHandler(this, 15);
        this.mCallback11 = new ClickHandler(this, 11);
        this.mCallback8 = new ClickHandler(this, 8);
        this.mCallback16 = new ClickHandler(this, 16);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback12 = new ClickHandler(this, 12);
        this.mCallback9 = new ClickHandler(this, 9);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback17 = new ClickHandler(this, 17);
        this.mCallback13 = new ClickHandler(this, 13);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback10 = new ClickHandler(this, 10);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback14 = new ClickHandler(this, 14);
        this.mCallback2 = new ClickHandler(this, 2);
        // Queues the first pass with bit 0x4. That bit lies inside both masks executeBindings
        // tests, so the pass applies visibility and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setFragment((MyInfoFragment) variable);
        } else if (13 == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragment(MyInfoFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setIsLoggedIn(java.lang.Boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated sets fresh bits for the next pass instead of having them wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        int isLoggedInViewGONEViewVISIBLE = 0;
        boolean isLoggedIn1 = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null flag leaves isLoggedIn1 false, so the views are hidden just as for an
            // explicit false.
            if (isLoggedIn != null) {
                // read isLoggedIn
                isLoggedIn1 = isLoggedIn;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoggedIn1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read isLoggedIn ? View.VISIBLE : View.GONE
            isLoggedInViewGONEViewVISIBLE = ((isLoggedIn1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.tvUserName.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.tvUserSub.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.tvUserLevel.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.ivArrowCoupon.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.layoutNotice.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.layoutCoupon.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.layoutMessage.setVisibility(isLoggedInViewGONEViewVISIBLE);

        }
        // Runs only on a full rebind, meaning from the constructor or a later invalidateAll.
        // ivProfile gets mCallback1, whose case launches SettingsActivity, and layoutSettings gets
        // mCallback2, whose case opens the profile. ivMessage and tvViewAllRecentProject both get
        // mCallback8. layoutMessage is the one view given a plain setOnClickListener rather than
        // ViewExtensionsKt2.setOnSingleClickListener.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtensionsKt2.setOnSingleClickListener(this.ivBadge, mCallback16);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivCoupon, mCallback15);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivArrowBadge, mCallback7);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivArrowCoupon, mCallback13);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivMessage, mCallback8);
            ViewExtensionsKt2.setOnSingleClickListener(this.tvViewAllRecentProject, mCallback8);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutCoupon, mCallback6);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivSupport, mCallback5);
            ViewExtensionsKt2.setOnSingleClickListener(this.noticeGroup, mCallback10);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutSettings, mCallback2);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutFollow, mCallback4);
            ViewExtensionsKt2.setOnSingleClickListener(this.ivProfile, mCallback1);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutNotice, mCallback9);
            this.layoutMessage.setOnClickListener(mCallback14);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutReview, mCallback11);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutNoticeSingle, mCallback12);
            ViewExtensionsKt2.setOnSingleClickListener(this.layoutCreator, mCallback17);
            ViewExtensionsKt2.setOnSingleClickListener(this.followCountText, mCallback3);
        }
    }

    // Dispatches clicks from the generated listeners by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case first copies mFragment and does nothing when it is null, for example on a
        // click that arrives before setFragment has been called.
        switch (sourceId) {
            case 1: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    ActivityResultLauncher<Intent> fragmentActivityLauncher = fragment.activityLauncher;
                    if (fragmentActivityLauncher != null) {
                        // Launching through the fragment's result launcher lets the fragment
                        // receive SettingsActivity's result. If the launcher is null, nothing
                        // opens but the click is still tracked.
                        fragmentActivityLauncher.launch(new Intent(fragment.requireContext(), SettingsActivity.class), null);
                    }
                    fragment.trackMenuClick("\uc124\uc815");
                }
                break;
            }
            case 2: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // When logged in, the profile opens with the stored permalink as an extra and
                    // the early break skips the login branch. Otherwise the fragment's login
                    // launcher runs instead, and no menu click is recorded.
                    if (fragment.isLoggedIn()) {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, ProfileWrapperActivity.class);
                        String permalink = SharedPreferenceExtentionKt.getUserPermalink(fragment.requireContext());
                        intent.putExtra("ExtraParameterPermalink", permalink);
                        context.startActivity(intent);
                        fragment.trackMenuClick("\ud504\ub85c\ud544");
                        break;
                    }
                    ActivityResultLauncher<LoginAction> fragmentLoginLauncher = fragment.loginLauncher;
                    if (fragmentLoginLauncher != null) {
                        fragmentLoginLauncher.launch(new LoginAction(), null);
                    }
                }
                break;
            }
            case 3: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // Starts FollowActivity from the hosting activity rather than the plain
                    // context; requireActivity throws if the fragment is not attached.
                    Context context = fragment.requireActivity();
                    Intent intent = new Intent(context, FollowActivity.class);
                    String permalink = SharedPreferenceExtentionKt.getUserPermalink(fragment.requireContext());
                    intent.putExtra("ExtraParameterPermalink", permalink);
                    context.startActivity(intent);
                    fragment.trackMenuClick("\ud314\ub85c\uc6b0");
                }
                break;
            }
            case 4: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // Cases 4 to 6 leave all of the work to methods on the fragment.
                    fragment.openBackingList();
                }
                break;
            }
            case 5: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openMessageList();
                }
                break;
            }
            case 6: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openCouponList();
                }
                break;
            }
            case 7: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    context.startActivity(new Intent(context, BadgeListActivity.class));
                    fragment.trackMenuClick("\ub0b4 \ubc43\uc9c0");
                }
                break;
            }
            case 8: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    context.startActivity(new Intent(context, RecentProjectActivity.class));
                    fragment.trackMenuClick("\ucd5c\uadfc \ubcf8 \ud504\ub85c\uc81d\ud2b8");
                    // Records a screen view in addition to the menu click, unlike the other
                    // navigation cases.
                    AnalyticsEvents.INSTANCE.trackView(fragment.requireContext(), "\ub0b4\uc815\ubcf4/\ucd5c\uadfc\ubcf8", null);
                }
                break;
            }
            case 9: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // Same login split as case 2: open MyReviewTabActivity with the permalink when
                    // logged in, otherwise launch login without tracking.
                    if (fragment.isLoggedIn()) {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, MyReviewTabActivity.class);
                        String permalink = SharedPreferenceExtentionKt.getUserPermalink(fragment.requireContext());
                        intent.putExtra("ExtraParameterPermalink", permalink);
                        context.startActivity(intent);
                        fragment.trackMenuClick("\ub0b4 \ud6c4\uae30");
                        break;
                    }
                    ActivityResultLauncher<LoginAction> fragmentLoginLauncher = fragment.loginLauncher;
                    if (fragmentLoginLauncher != null) {
                        fragmentLoginLauncher.launch(new LoginAction(), null);
                    }
                }
                break;
            }
            case 10: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    // With no recent notice, the id stays null and 0 is stored in its place.
                    Long noticeId = null;
                    RecentNoticeItem recentNotice = fragment.recentNotice;
                    if (recentNotice != null) {
                        noticeId = recentNotice.getId();
                    }
                    // remember the latest notice as viewed and hide the "new" badge
                    SharedPreferences.Editor editor = PrefsEditorHelper.editPreferences(context, "<this>", context, "rennovik_system");
                    editor.putLong("VIEWED_NOTICE_LIST_ID", noticeId != null ? noticeId.longValue() : 0L);
                    // apply writes asynchronously, so the badge is hidden and the page opened
                    // without waiting for the preference write to reach disk.
                    editor.apply();
                    View noticeNewBadge = fragment.getBinding().noticeNewBadge;
                    // 8 is View.GONE. The badge is reached through fragment.getBinding(), not
                    // through a field of this class.
                    noticeNewBadge.setVisibility(8);
                    ContextExtensionsKt.openWebPage(fragment.requireContext(), "https://service.example/notices");
                    fragment.trackMenuClick("\uacf5\uc9c0\uc0ac\ud56d");
                }
                break;
            }
            case 11: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    ContextExtensionsKt.openWebPage(fragment.requireContext(), "https://help.service.example/hc/ko");
                    fragment.trackMenuClick("FAQ");
                }
                break;
            }
            case 12: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // getActivity returns null once the fragment is detached. In that case the
                    // chat is not started, but the click is still tracked.
                    FragmentActivity fragmentGetActivity = fragment.getActivity();
                    if (fragmentGetActivity != null) {
                        ContextExtensionsKt.bootChannelTalk(fragmentGetActivity);
                    }
                    fragment.trackMenuClick("\ubb38\uc758\ud558\uae30");
                }
                break;
            }
            case 13: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    context.startActivity(new Intent(context, MyProjectActivity.class));
                    fragment.trackMenuClick("\ub0b4\uac00 \ub9cc\ub4e0 \ud504\ub85c\uc81d\ud2b8");
                }
                break;
            }
            case 14: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // Opens the page without any analytics call, unlike most other cases.
                    ContextExtensionsKt.openWebPage(fragment.requireContext(), "https://creator.service.example/");
                }
                break;
            }
            case 15: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    try {
                        // Tries opening the channel chat URL in a custom tab first. Any exception
                        // there, including one thrown while building the URL, lands in the catch,
                        // which builds the URL again and sends an ACTION_VIEW intent. The click is
                        // tracked after either path.
                        Uri fragmentKakaotalkChannelUrl = TalkApiClient.getInstance().channelChatUrl("_channelId");
                        com.kakao.sdk.common.util.KakaoCustomTabsClient.openWithDefault(fragment.requireContext(), fragmentKakaotalkChannelUrl);
                    } catch (java.lang.Exception e) {
                        // fall back to a plain view intent
                        Uri fragmentKakaotalkChannelUrl = TalkApiClient.getInstance().channelChatUrl("_channelId");
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, fragmentKakaotalkChannelUrl));
                    }
                    AnalyticsEvents.INSTANCE.trackClick(fragment.requireContext(), "\ub0b4\uc815\ubcf4", "\uce74\uce74\uc624\ud50c\uce5c", null);
                }
                break;
            }
            case 16: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    try {
                        // Same two-step pattern as case 15, using a different channel id and
                        // tracking label.
                        Uri fragmentKakaotalkAuthorUrl = TalkApiClient.getInstance().channelChatUrl("_creatorChannelId");
                        com.kakao.sdk.common.util.KakaoCustomTabsClient.openWithDefault(fragment.requireContext(), fragmentKakaotalkAuthorUrl);
                    } catch (java.lang.Exception e) {
                        // fall back to a plain view intent
                        Uri fragmentKakaotalkAuthorUrl = TalkApiClient.getInstance().channelChatUrl("_creatorChannelId");
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, fragmentKakaotalkAuthorUrl));
                    }
                    AnalyticsEvents.INSTANCE.trackClick(fragment.requireContext(), "\ub0b4\uc815\ubcf4", "\uce74\uce74\uc624\ud50c\uce5c_\ucc3d\uc791\uc790", null);
                }
                break;
            }
            case 17: {
                MyInfoFragment fragment = mFragment;
                if (fragment != null) {
                    // getToken(false) does not force a refresh, so a cached installation token may
                    // be returned. The listener runs later and copies the token to the clipboard
                    // only when the task succeeded; on failure nothing happens.
                    FirebaseInstallations.getInstance().getToken(false)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    app.deeplink.TextFormatKt.copyToClipboard(task.getResult().getToken(), fragment.requireContext());
                                }
                            });
                }
                break;
            }
            // Ids outside 1 to 17 are ignored.
            default:
                break;
        }
    }
}
