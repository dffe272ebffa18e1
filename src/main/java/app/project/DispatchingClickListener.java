package app.project;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.ProjectListAdapter2;
import com.rennovik.app.project.ProjectStoryFragment;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.splash.UserInformationFragment;
import com.rennovik.app.utils.SocialManager;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder;
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView;
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.databinding.ChViewMobileNumberInputBinding;
import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData;
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog;
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener;

import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem;
import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView;
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView;
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder;
import io.channel.plugin.android.view.form.custom.ChMobileNumberInput;
import io.channel.plugin.android.view.form.dialog.CountryCodeAdapter;
import io.channel.plugin.android.view.form.group.MobileNumberFormGroup;

import java.util.ArrayList;

import app.community.CommunityFragmentClickListener;
import app.creatorupdate.CreatorUpdateCommunityFragmentClickListener;
import app.databinding.CheckListBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.RecyclerPanelBinding;
import app.induce.ConfirmDialogBuilder;

/**
 * One click listener shared by many unrelated screens. Each constructor fixes a variant code and
 * two payload objects, and onClick casts them back according to that code. The casts hold only
 * because each constructor stores exactly the types its case reads. A new constructor needs its
 * own code and a case with matching casts, or it ends up in the default branch.
 */
public final class DispatchingClickListener implements android.view.View.OnClickListener {
    // Selects which click action onClick performs, set by the constructor used
    public final int variant;
    /**
     * first and second share no meaning; their types depend entirely on variant.
     */
    public final Object first;
    public final Object second;

    /**
     * Variant 27 has no case label; onClick reaches it through the default branch.
     */
    public DispatchingClickListener(Context context, MobileNumberFormGroup mobileNumberFormGroup) {
        this.variant = 27;
        this.first = context;
        this.second = mobileNumberFormGroup;
    }

    public DispatchingClickListener(BottomSheetDialog dialog, CommunityFragment communityFragment) {
        this.variant = 2;
        this.first = dialog;
        this.second = communityFragment;
    }

    public DispatchingClickListener(BottomSheetDialog dialog, CreatorUpdateCommunityFragment creatorUpdateCommunityFragment) {
        this.variant = 3;
        this.first = dialog;
        this.second = creatorUpdateCommunityFragment;
    }

    public DispatchingClickListener(RecentProjectFragment recentProjectFragment, CheckListBinding checkListBinding) {
        this.variant = 4;
        this.first = recentProjectFragment;
        this.second = checkListBinding;
    }

    public DispatchingClickListener(UserInformationFragment userInformationFragment, UserInformationFragment.Ages ages) {
        this.variant = 5;
        this.first = userInformationFragment;
        this.second = ages;
    }

    public DispatchingClickListener(SocialManager socialManager, LoginOptionsBinding loginOptionsBinding) {
        this.variant = 6;
        this.first = socialManager;
        this.second = loginOptionsBinding;
    }

    public DispatchingClickListener(GlobalNavigation globalNavigation, GlobalNavigation.Button button) {
        this.variant = 7;
        this.first = globalNavigation;
        this.second = button;
    }

    public DispatchingClickListener(ChatActivity chatActivity, String text) {
        this.variant = 8;
        this.first = chatActivity;
        this.second = text;
    }

    public DispatchingClickListener(AbsMessageTextView messageTextView, Button button) {
        this.variant = 9;
        this.first = messageTextView;
        this.second = button;
    }

    public DispatchingClickListener(AbsSendingMessageHolder sendingMessageHolder, OnSendingActionListener listener) {
        this.variant = 10;
        this.first = sendingMessageHolder;
        this.second = listener;
    }

    public DispatchingClickListener(LanguageSelectorViewHolder.LanguageEntry languageEntry, kotlin.jvm.functions.Function1 callback) {
        this.variant = 11;
        this.first = languageEntry;
        this.second = callback;
    }

    /**
     * Codes do not follow declaration order (13 is declared before 12). The stored code, not where
     * the constructor sits, selects the case.
     */
    public DispatchingClickListener(BezierButton bezierButton, View.OnClickListener listener) {
        this.variant = 13;
        this.first = bezierButton;
        this.second = listener;
    }

    public DispatchingClickListener(Contact contact, OnIntegrationClickListener listener) {
        this.variant = 12;
        this.first = contact;
        this.second = listener;
    }

    public DispatchingClickListener(WebPage webPage, BubbleView bubbleView) {
        this.variant = 18;
        this.first = webPage;
        this.second = bubbleView;
    }

    public DispatchingClickListener(WebPage webPage, FullScreenPopupContentView contentView) {
        this.variant = 20;
        this.first = webPage;
        this.second = contentView;
    }

    public DispatchingClickListener(BaseDialog baseDialog, View.OnClickListener listener) {
        this.variant = 14;
        this.first = baseDialog;
        this.second = listener;
    }

    public DispatchingClickListener(IconButtonBottomSheetDialog bottomSheetDialog, OnIconButtonClickListener listener) {
        this.variant = 15;
        this.first = bottomSheetDialog;
        this.second = listener;
    }

    public DispatchingClickListener(OnInstagramThumbnailClickListener listener, InstagramData instagramData) {
        this.variant = 16;
        this.first = listener;
        this.second = instagramData;
    }

    public DispatchingClickListener(kotlin.jvm.functions.Function0 getCouponList, kotlin.jvm.functions.Function1 tracking) {
        this.variant = 0;
        this.first = getCouponList;
        this.second = tracking;
    }

    public DispatchingClickListener(SettingsHeaderView settingsHeaderView, SettingsHeaderView.State state) {
        this.variant = 17;
        this.first = settingsHeaderView;
        this.second = state;
    }

    public DispatchingClickListener(BaseMessageContentItem contentItem, ChatView chatView) {
        this.variant = 19;
        this.first = contentItem;
        this.second = chatView;
    }

    /**
     * This overload and the next differ only in the callback's compile-time type. That type alone
     * decides between variant 21 and 22.
     */
    public DispatchingClickListener(BubblePopupView bubblePopupView, kotlin.jvm.functions.Function1 callback) {
        this.variant = 21;
        this.first = bubblePopupView;
        this.second = callback;
    }

    public DispatchingClickListener(BubblePopupView bubblePopupView, kotlin.jvm.functions.Function2 callback) {
        this.variant = 22;
        this.first = bubblePopupView;
        this.second = callback;
    }

    public DispatchingClickListener(FullScreenPopupView fullScreenPopupView, kotlin.jvm.functions.Function2 callback) {
        this.variant = 23;
        this.first = fullScreenPopupView;
        this.second = callback;
    }

    public DispatchingClickListener(FormBottomSheetHolder formBottomSheetHolder, kotlin.jvm.functions.Function1 callback) {
        this.variant = 24;
        this.first = formBottomSheetHolder;
        this.second = callback;
    }

    public DispatchingClickListener(ChMobileNumberInput mobileNumberInput, ChViewMobileNumberInputBinding binding) {
        this.variant = 25;
        this.first = mobileNumberInput;
        this.second = binding;
    }

    public DispatchingClickListener(CountryCodeAdapter countryCodeAdapter, CountryCodeAdapter.Entry entry) {
        this.variant = 26;
        this.first = countryCodeAdapter;
        this.second = entry;
    }

    public DispatchingClickListener(RecyclerPanelBinding recyclerPanelBinding, ProjectStoryFragment projectStoryFragment) {
        this.variant = 1;
        this.first = recyclerPanelBinding;
        this.second = projectStoryFragment;
    }



    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function0 getCouponList = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function1 tracking = (kotlin.jvm.functions.Function1) this.second;
                // The first callback runs before tracking, and tracking always receives the
                // literal "button".
                getCouponList.invoke();
                tracking.invoke("button");
                return;
            case 1:
                RecyclerPanelBinding recyclerPanelBinding = (RecyclerPanelBinding) this.first;
                ProjectStoryFragment projectStoryFragment = (ProjectStoryFragment) this.second;
                View recyclerView = recyclerPanelBinding.rvContent;
                // 0 is View.VISIBLE and 8 is View.GONE. The panel collapses only when the list is
                // exactly VISIBLE; INVISIBLE or GONE both lead to expanding.
                if ((recyclerView.getVisibility() != 0 ? 0 : 1) != 0) {
                    View divider = recyclerPanelBinding.viewDivider2;
                    // Divider and list are hidden together, so they never disagree.
                    divider.setVisibility(8);
                    View content = recyclerPanelBinding.rvContent;
                    content.setVisibility(8);
                    TextView textView = recyclerPanelBinding.tvTitle;
                    // requireActivity throws if the fragment is detached when the click arrives.
                    Context requireActivity = projectStoryFragment.requireActivity();
                    Drawable arrow = s2.a_2.c_2.b(requireActivity, R.drawable.ic_icon_arrow_down);
                    // The relative setter puts the arrow in the end slot, so it moves to the left
                    // in right-to-left layouts.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, arrow, (Drawable) null);
                    return;
                } else {
                    View divider = recyclerPanelBinding.viewDivider2;
                    divider.setVisibility(0);
                    View content = recyclerPanelBinding.rvContent;
                    content.setVisibility(0);
                    TextView textView = recyclerPanelBinding.tvTitle;
                    Context requireActivity = projectStoryFragment.requireActivity();
                    Drawable arrow = s2.a_2.c_2.b(requireActivity, R.drawable.ic_icon_arrow_up);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, arrow, (Drawable) null);
                    return;
                }
            case 2:
                BottomSheetDialog communityDialog = (BottomSheetDialog) this.first;
                CommunityFragment communityFragment = (CommunityFragment) this.second;
                // The sheet is dismissed before the report confirmation is built, so the two never
                // show together.
                communityDialog.dismiss();
                Context reportContext = communityFragment.requireActivity();
                // Nothing keeps a reference to the builder, so any effect comes from its
                // constructor.
                new ConfirmDialogBuilder(reportContext, null, reportContext.getString(R.string.report_community_message), reportContext.getString(R.string.report), reportContext.getString(R.string.cancel), new CommunityFragmentClickListener(communityFragment, 1), null, null, null, null, null, null);
                return;
            case 3:
                BottomSheetDialog updateDialog = (BottomSheetDialog) this.first;
                CreatorUpdateCommunityFragment creatorUpdateCommunityFragment = (CreatorUpdateCommunityFragment) this.second;
                updateDialog.dismiss();
                Context updateContext = creatorUpdateCommunityFragment.requireActivity();
                // Differs from case 2 only in the confirm listener, which also receives the
                // clicked view.
                CreatorUpdateCommunityFragmentClickListener reportListener = new CreatorUpdateCommunityFragmentClickListener(creatorUpdateCommunityFragment, view);
                new ConfirmDialogBuilder(updateContext, null, updateContext.getString(R.string.report_community_message), updateContext.getString(R.string.report), updateContext.getString(R.string.cancel), reportListener, null, null, null, null, null, null);
                return;
            case 4:
                RecentProjectFragment recentProjectFragment = (RecentProjectFragment) this.first;
                CheckListBinding checkListBinding = (CheckListBinding) this.second;
                // The flag is toggled first, and every step below reads the new value.
                recentProjectFragment.isSelectionMode = !recentProjectFragment.isSelectionMode;
                ProjectListAdapter2 projectAdapter = recentProjectFragment.adapter;
                // The adapter may be null. The fragment's flag still toggles and the views below
                // still update.
                if (projectAdapter != null) {
                    projectAdapter.isSelectionMode = recentProjectFragment.isSelectionMode;
                    if (!recentProjectFragment.isSelectionMode) {
                        // Leaving selection mode clears isAllSelected; entering it keeps the
                        // previous value.
                        projectAdapter.isAllSelected = false;
                    }
                    // Rebinds every row so each one redraws in the new mode, e.g. 12 items gives
                    // the range (0, 12).
                    projectAdapter.notifyItemRangeChanged(0, projectAdapter.getItems().size());
                }
                if (recentProjectFragment.isSelectionMode) {
                    Group group = checkListBinding.group;
                    group.setVisibility(0);
                    checkListBinding.includedTwo.tvEdit.setText(recentProjectFragment.getString(R.string.cancel));
                    Boolean selecting = Boolean.TRUE;
                    ArrayList<String> selectedIds = recentProjectFragment.selectedIds;
                    // In selection mode the count is the number of selected ids, or null when
                    // selectedIds is null.
                    recentProjectFragment.updateCountText(selecting, selectedIds != null ? Integer.valueOf(selectedIds.size()) : null);
                    return;
                }
                // Leaving selection mode hides the group and unchecks checkBox through the
                // fragment's own binding. It then clears the selected ids and reports the item
                // count.
                checkListBinding.group.setVisibility(8);
                ((CheckListBinding) recentProjectFragment.getBinding()).checkBox.setChecked(false);
                checkListBinding.includedTwo.tvEdit.setText(recentProjectFragment.getString(R.string.edit));
                ArrayList<String> clearedIds = recentProjectFragment.selectedIds;
                if (clearedIds != null) {
                    // Clearing in place keeps the same list object, so any other holder of it also
                    // sees it empty.
                    clearedIds.clear();
                }
                Boolean notSelecting = Boolean.FALSE;
                BaseListAdapter2<?, ?> listAdapter = recentProjectFragment.adapter;
                // Outside selection mode the count is the adapter's total item count, not a
                // selection size; it is null when there is no adapter.
                recentProjectFragment.updateCountText(notSelecting, listAdapter != null ? Integer.valueOf(listAdapter.getItemCount()) : null);
                return;
            case 5:
                UserInformationFragment userInformationFragment = (UserInformationFragment) this.first;
                UserInformationFragment.Ages ages = (UserInformationFragment.Ages) this.second;
                // Stores the age's code, not the Ages value itself.
                userInformationFragment.getViewModel().getAgeRangeLiveData().setValue(ages.getCode());
                return;
            case 6:
                SocialManager socialManager = (SocialManager) this.first;
                LoginOptionsBinding loginOptionsBinding = (LoginOptionsBinding) this.second;
                LoginButton loginButton = loginOptionsBinding.loginButton;
                // The LoginButton comes from this binding, so the login runs against the button
                // already inflated in that layout.
                socialManager.loginWithFacebook(loginButton);
                return;
            case 7:
                // The cases from here on only forward both payloads and the clicked view to a
                // static method of the owning class. Argument order follows each constructor's
                // first/second order, which varies: 16 puts the listener first, 18 the web page.
                GlobalNavigation.a((GlobalNavigation) this.first, (GlobalNavigation.Button) this.second, view);
                return;
            case 8:
                ChatActivity.p((ChatActivity) this.first, (String) this.second, view);
                return;
            case 9:
                AbsMessageTextView.g((AbsMessageTextView) this.first, (Button) this.second, view);
                return;
            case 10:
                AbsSendingMessageHolder.d((AbsSendingMessageHolder) this.first, (OnSendingActionListener) this.second, view);
                return;
            case 11:
                LanguageSelectorViewHolder.LanguageEntry.a((LanguageSelectorViewHolder.LanguageEntry) this.first, (kotlin.jvm.functions.Function1) this.second, view);
                return;
            case 12:
                LoungeAppButtonView.a((Contact) this.first, (OnIntegrationClickListener) this.second, view);
                return;
            case 13:
                BezierButton.c((BezierButton) this.first, (View.OnClickListener) this.second, view);
                return;
            case 14:
                BaseDialog.a((BaseDialog) this.first, (View.OnClickListener) this.second, view);
                return;
            case 15:
                IconButtonBottomSheetDialog.b((IconButtonBottomSheetDialog) this.first, (OnIconButtonClickListener) this.second, view);
                return;
            case 16:
                InstagramPreviewItemView.a((OnInstagramThumbnailClickListener) this.first, (InstagramData) this.second, view);
                return;
            case 17:
                SettingsHeaderView.c((SettingsHeaderView) this.first, (SettingsHeaderView.State) this.second, view);
                return;
            case 18:
                // Cases 18 and 20 take the same WebPage first but cast second to different views.
                // Swapping their codes would throw ClassCastException.
                BubbleView.c((WebPage) this.first, (BubbleView) this.second, view);
                return;
            case 19:
                ChatView.a((BaseMessageContentItem) this.first, (ChatView) this.second, view);
                return;
            case 20:
                FullScreenPopupContentView.a((WebPage) this.first, (FullScreenPopupContentView) this.second, view);
                return;
            case 21:
                BubblePopupView.a((BubblePopupView) this.first, (kotlin.jvm.functions.Function1) this.second, view);
                return;
            case 22:
                BubblePopupView.c((BubblePopupView) this.first, (kotlin.jvm.functions.Function2) this.second, view);
                return;
            case 23:
                FullScreenPopupView.a((FullScreenPopupView) this.first, (kotlin.jvm.functions.Function2) this.second, view);
                return;
            case 24:
                FormBottomSheetHolder.a((FormBottomSheetHolder) this.first, (kotlin.jvm.functions.Function1) this.second, view);
                return;
            case 25:
                ChMobileNumberInput.a((ChMobileNumberInput) this.first, (ChViewMobileNumberInputBinding) this.second, view);
                return;
            case 26:
                CountryCodeAdapter.ViewHolder.a((CountryCodeAdapter) this.first, (CountryCodeAdapter.Entry) this.second, view);
                return;
            default:
                // Handles variant 27, the only code the constructors set that has no case label.
                MobileNumberFormGroup.a((Context) this.first, (MobileNumberFormGroup) this.second, view);
                return;
        }
    }
}
