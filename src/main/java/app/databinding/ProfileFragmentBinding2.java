/*
 * Binds the profile screen. Nine clickable views get single-click listeners, each through a
 * ClickHandler that carries a source id, and one dispatch method maps that id to an action on the
 * current ProfileFragment. Some actions open the profile settings screen through the fragment's
 * launcher. Others open the follow, badge and project lists with intent extras taken from the
 * fragment's profile. One runs the follow flow with its login, block, own-profile and unfollow
 * checks, and two hand off to onClickMessage. Views are captured once into typed fields, while the
 * fragment is read at click time, so a click made before setFragment does nothing.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.segment.analytics.Properties;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.follow.FollowActivity;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.home.myinfo.settings.profile.LegacyProfileSettingActivity;
import com.rennovik.app.profile.ProfileFragment;
import com.rennovik.app.profile.ProfileProjectActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.TextFormatKt;
import app.induce.ConfirmDialogBuilder;
import app.induce.InducePushSchedule;
import app.profile.inject.ProfileDialogClickListener;

import java.util.Objects;

public class ProfileFragmentBinding2 extends ProfileFragmentBinding implements ClickHandler.Listener {

    /**
     * Bits of pending work, guarded by the lock on this. Starting at -1 makes every bit dirty, so
     * the first executeBindings attaches the listeners. 0x2 is the full-rebind bit that
     * executeBindings checks; setFragment raises 0x1, which attaches nothing.
     */
    public long mDirtyFlags = -1L;
    /**
     * Field numbers differ from source ids: mCallback1 sends 1, mCallback2 sends 9, mCallback3
     * sends 7, mCallback4 sends 5, mCallback5 sends 4, mCallback6 sends 2, mCallback7 sends 8,
     * mCallback8 sends 6 and mCallback9 sends 3. For example, followButton gets mCallback5, which
     * sends id 4, the follow case.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Maps layout view ids to binding slots 10 through 37 for views found by id. Slots 0 through 9
     * are the views found by tag, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.rennovik.app.R.id.lay_is_project_privacy, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_profile, 11);
        sViewsWithIds.put(com.rennovik.app.R.id.avatar_view, 12);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_name, 13);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_creator_info, 14);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_idus_creator, 15);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_steadio_creator, 16);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_joindate, 17);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_follows, 18);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_following_count_title, 19);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_following_count, 20);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_follower_count_title, 21);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_follower_count, 22);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_message, 23);
        sViewsWithIds.put(com.rennovik.app.R.id.fb_site_container, 24);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider_profile, 25);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_received_badge, 26);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_received_badge, 27);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_uploaded_project, 28);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_uploaded_project, 29);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_review, 30);
        sViewsWithIds.put(com.rennovik.app.R.id.view_review_summary, 31);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_review_count, 32);
        sViewsWithIds.put(com.rennovik.app.R.id.rv_review, 33);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_backing_project, 34);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_backing_project_close, 35);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_backing_count_close, 36);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_backing_count_close_sub, 37);
    }


    public ProfileFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirty-eight slots cover indices 0 through 37, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private ProfileFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves a slot into the superclass field at its position, so these indices must
        // agree with the id map above and with the layout's tags.
        super(bindingComponent, root, 0
                , (com.rennovik.app.core.custom.AvatarView) bindings[12]
                , (com.rennovik.app.core.custom.TBButton) bindings[4]
                , (com.rennovik.app.core.custom.TBButton) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[25]
                , (com.rennovik.app.core.custom.ReviewSummaryView) bindings[31]
        );
        // Each tagged view's tag is cleared once the view is captured into its field.
        this.followButton.setTag(null);
        this.messageButton.setTag(null);
        this.followerLayout.setTag(null);
        this.followingLayout.setTag(null);
        this.badgeLayout.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.tvBackingCount.setTag(null);
        this.editProfileText.setTag(null);
        this.sectionTitleText.setTag(null);
        this.tvUploadedProject.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the view be mapped back
        // to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handlers exist before invalidateAll so that the first pass has listeners to attach.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 9);
        mCallback3 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 5);
        mCallback5 = new ClickHandler(this, 4);
        mCallback6 = new ClickHandler(this, 2);
        mCallback7 = new ClickHandler(this, 8);
        mCallback8 = new ClickHandler(this, 6);
        mCallback9 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They read this.fragment when clicked, so
        // swapping the fragment needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewExtensionsKt2.setOnSingleClickListener(followButton, mCallback5);
                ViewExtensionsKt2.setOnSingleClickListener(messageButton, mCallback7);
                ViewExtensionsKt2.setOnSingleClickListener(followerLayout, mCallback9);
                ViewExtensionsKt2.setOnSingleClickListener(followingLayout, mCallback6);
                ViewExtensionsKt2.setOnSingleClickListener(badgeLayout, mCallback4);
                ViewExtensionsKt2.setOnSingleClickListener(tvBackingCount, mCallback2);
                ViewExtensionsKt2.setOnSingleClickListener(editProfileText, mCallback1);
                ViewExtensionsKt2.setOnSingleClickListener(sectionTitleText, mCallback3);
                ViewExtensionsKt2.setOnSingleClickListener(tvUploadedProject, mCallback8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it was mapped with no included layouts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-rebind bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false and changes nothing.
        if (9 == variableId) {
            setFragment((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(ProfileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it,
            // although that bit alone attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Boxed constants for the follow-list tab and project-type extras. noValue is the null
        // fallback for missing profile fields.
        Integer one = 1;
        Integer zero = 0;
        String noValue = null;
        switch(sourceId) {
            // Case 1 (editProfileText) opens the profile settings screen through the fragment's
            // launcher, so the result comes back to the fragment. With no launcher, the click does
            // nothing.
            case 1: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            ActivityResultLauncher<Intent> launcher = FragmentCallerKt.getProfileLauncher();
                            if (launcher != null) {
                                launcher.launch(new Intent(FragmentCallerKt.requireActivity(), LegacyProfileSettingActivity.class), null);
                            }
                    }
                    break;
                }
            // Case 2 (followingLayout) opens the follow list on tab 0 with the profile's
            // permalink, name and uuid, then records the following-list click.
            case 2: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            Context context = FragmentCallerKt.requireActivity();
                            Intent intent = new Intent(context, FollowActivity.class);
                            // getProfile is read once per extra, and each read is null-checked on
                            // its own, so a null profile leaves all three extras null.
                            UserItem item = FragmentCallerKt.getProfile();
                            String permalink = item != null ? item.getUserPermalink() : null;
                            intent.putExtra("ExtraParameterPermalink", permalink);
                            intent.putExtra("ExtraParameterTab", zero);
                            UserItem item1 = FragmentCallerKt.getProfile();
                            String title = item1 != null ? item1.getFullname() : null;
                            intent.putExtra("ExtraParameterTitle", title);
                            UserItem item2 = FragmentCallerKt.getProfile();
                            String uuid = item2 != null ? item2.getUuid() : noValue;
                            intent.putExtra("ExtraParameterUUID", uuid);
                            context.startActivity(intent);
                            FragmentCallerKt.trackFollowing("Clicked Following List Button");
                    }
                    break;
                }
            // Case 3 (followerLayout) uses the same extras as case 2 but opens tab 1. Any
            // exception is dropped, including the one requireActivity throws when the fragment is
            // detached. Tracking is then skipped too, because it is the last step inside the try.
            case 3: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            try {
                                Context context = FragmentCallerKt.requireActivity();
                                Intent intent = new Intent(context, FollowActivity.class);
                                UserItem item = FragmentCallerKt.getProfile();
                                String permalink = item != null ? item.getUserPermalink() : null;
                                intent.putExtra("ExtraParameterPermalink", permalink);
                                intent.putExtra("ExtraParameterTab", one);
                                UserItem item1 = FragmentCallerKt.getProfile();
                                String title = item1 != null ? item1.getFullname() : null;
                                intent.putExtra("ExtraParameterTitle", title);
                                UserItem item2 = FragmentCallerKt.getProfile();
                                String uuid = item2 != null ? item2.getUuid() : noValue;
                                intent.putExtra("ExtraParameterUUID", uuid);
                                context.startActivity(intent);
                                FragmentCallerKt.trackFollowing("Clicked Follower List Button");
                            } catch (Exception ignored) {
                                // failures while opening the follower list are ignored
                            }
                    }
                    break;
                }
            // Case 4 (followButton) runs the follow flow. The checks run in order, and the first
            // one that applies ends the click with a break, which leaves the switch.
            case 4: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            try {
                                FragmentActivity activity = FragmentCallerKt.requireActivity();
                                // A signed-out user gets the login screen instead. The flag passed
                                // is true only when isFollowing holds exactly FALSE, so a null
                                // value passes false.
                                if (!SharedPreferenceExtentionKt.isLoggedIn(activity)) {
                                    // With no login launcher, the click ends without any login.
                                    ActivityResultLauncher<LoginAction> launcher = FragmentCallerKt.getLoginLauncher();
                                    if (launcher != null) {
                                        launcher.launch(new LoginAction(null,
                                                Objects.equals(FragmentCallerKt.getProfileViewModel().isFollowing().getValue(), Boolean.FALSE),
                                                null, null, null, FragmentCallerKt.getProfile(), null, null), null);
                                    }
                                    break;
                                }
                                FragmentActivity activity1 = FragmentCallerKt.requireActivity();
                                UserItem item = FragmentCallerKt.getProfile();
                                // For a blocked permalink, a toast is shown and the click stops. A
                                // null profile passes a null permalink to the check.
                                if (SharedPreferenceExtentionKt.isBlockedUser(activity1, item != null ? item.getUserPermalink() : null)) {
                                    FragmentActivity activity2 = FragmentCallerKt.requireActivity();
                                    ContextExtensionsKt.showToast(activity2, com.rennovik.app.R.string.block_follow_message);
                                    break;
                                }
                                // On the viewer's own profile, the button opens profile settings
                                // instead of following.
                                if (FragmentCallerKt.isMyProfile()) {
                                    ActivityResultLauncher<Intent> launcher = FragmentCallerKt.getProfileLauncher();
                                    if (launcher != null) {
                                        launcher.launch(new Intent(FragmentCallerKt.requireActivity(), LegacyProfileSettingActivity.class), null);
                                    }
                                    break;
                                }
                                // already following: ask for confirmation before unfollowing
                                if (FragmentCallerKt.getProfileViewModel().isFollowing().getValue() != null) {
                                    // A null value skips this block and falls through to
                                    // following. requireNonNull guards the unboxing on the second
                                    // read.
                                    Object following = FragmentCallerKt.getProfileViewModel().isFollowing().getValue();
                                    Objects.requireNonNull(following);
                                    if ((Boolean) following) {
                                        Context context = FragmentCallerKt.requireActivity();
                                        String message = context.getString(com.rennovik.app.R.string.alert_msg_unfollow);
                                        ProfileDialogClickListener listener = new ProfileDialogClickListener(FragmentCallerKt, 0);
                                        String confirm = context.getString(com.rennovik.app.R.string.confirm);
                                        String cancel = context.getString(com.rennovik.app.R.string.cancel);
                                        // Only the builder is created here, with the unfollow
                                        // message, confirm and cancel labels and a
                                        // ProfileDialogClickListener. The break that follows keeps
                                        // this click from reaching toggleFollow.
                                        new ConfirmDialogBuilder(context, null, message, confirm, cancel, listener, null, null, null, null,
                                                null, null);
                                        break;
                                    }
                                }
                                // Reached when the user is not following or the state is unknown.
                                // It follows the profile, then shows the marketing push dialog if
                                // the manager returns one, using the dialog class's simple name as
                                // the tag.
                                FragmentCallerKt.toggleFollow(true);
                                DialogFragment dialog = FragmentCallerKt.getInducePushManager().showMarketingPush(false, null);
                                if (dialog != null) {
                                    dialog.show(FragmentCallerKt.requireActivity().getSupportFragmentManager(),
                                            MarketingPushFragment.class.getSimpleName());
                                }
                            } catch (Exception ignored) {
                                // failures while following are ignored
                            }
                    }
                    break;
                }
            // Case 5 (badgeLayout) records the badge click with screen_section set to profile
            // before opening the badge list. It uses requireContext, while the other cases use
            // requireActivity.
            case 5: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                            Properties properties = analytics.createProperties("Browse");
                            properties.put("screen_section", "profile");
                            analytics.track("Clicked View Badges Button", properties, null);
                            Context context = FragmentCallerKt.requireContext();
                            Intent intent = new Intent(context, BadgeListActivity.class);
                            UserItem item = FragmentCallerKt.getProfile();
                            String permalink = item != null ? item.getUserPermalink() : noValue;
                            intent.putExtra("ExtraParameterPermalink", permalink);
                            context.startActivity(intent);
                    }
                    break;
                }
            // Case 6 (tvUploadedProject) opens the project list with type 1 and the whole profile
            // object as an extra.
            case 6: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            Context context = FragmentCallerKt.requireActivity();
                            Intent intent = new Intent(context, ProfileProjectActivity.class);
                            UserItem item = FragmentCallerKt.getProfile();
                            intent.putExtra("ExtraParameterUserProfile", item);
                            intent.putExtra("ExtraParameterType", one);
                            // The count is read from the label the fragment's binding shows. An
                            // empty label gives 0 without parsing; otherwise the long from
                            // parseDigitsLong is cast to int, which keeps only its low 32 bits.
                            CharSequence text = FragmentCallerKt.getBinding().tvUploadedProject.getText();
                            Integer count = text.length() > 0
                                    ? (int) TextFormatKt.parseDigitsLong(FragmentCallerKt.getBinding().tvUploadedProject.getText().toString()) : 0;
                            intent.putExtra("ExtraParameterCount", count);
                            context.startActivity(intent);
                    }
                    break;
                }
            // Case 7 (sectionTitleText) and case 8 (messageButton) both hand off to
            // onClickMessage.
            case 7: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            FragmentCallerKt.onClickMessage();
                    }
                    break;
                }
            case 8: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            FragmentCallerKt.onClickMessage();
                    }
                    break;
                }
            // Case 9 (tvBackingCount) works like case 6 but uses type 0 and reads the count from
            // tvBackingCount.
            case 9: {
                    ProfileFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            Context context = FragmentCallerKt.requireActivity();
                            Intent intent = new Intent(context, ProfileProjectActivity.class);
                            UserItem item = FragmentCallerKt.getProfile();
                            intent.putExtra("ExtraParameterUserProfile", item);
                            intent.putExtra("ExtraParameterType", zero);
                            CharSequence text = FragmentCallerKt.getBinding().tvBackingCount.getText();
                            Integer count = text.length() > 0
                                    ? (int) TextFormatKt.parseDigitsLong(FragmentCallerKt.getBinding().tvBackingCount.getText().toString()) : 0;
                            intent.putExtra("ExtraParameterCount", count);
                            context.startActivity(intent);
                    }
                    break;
                }
        }
    }
}
