/*
 * Routes dialog button clicks to one of fifteen screen actions through a single listener class.
 * Each constructor stores a fixed type code from 0 to 14 and the object to act on. onClick
 * switches on that code and casts target back to the class that constructor took. Both fields are
 * final, so an instance always performs the same action.
 */
package app.click3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.activity.e_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ServerCheckElementKt;
import com.rennovik.app.core.network.request.ReportRequest;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.list.adapter.BackingAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.report.ProjectReportFragment;
import com.rennovik.app.project.report.ProjectReportViewModel;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import app.community.list.CommunityCommentViewHolder;
import app.deeplink.ViewUtils;
import app.induce.ConfirmDialogBuilder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * This selects the branch in onClick. Only the constructors set it, and each of the fifteen
     * sets a different code.
     */
    public final int type;

    /**
     * The object that the chosen branch casts back and acts on. Its class matches the type code
     * only because both are set by the same constructor.
     */
    public final Object target;

    /**
     * Code 9: a comment view holder.
     */
    public DialogClickListener(CommunityCommentViewHolder communityCommentViewHolder) {
        this.type = 9;
        this.target = communityCommentViewHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is only used by case 2, which passes it on.
        switch (this.type) {
            case 0:
                NotificationSwitchView notificationSwitchView = (NotificationSwitchView) this.target;
                Intrinsics.checkNotNullParameter(notificationSwitchView, "this$0");
                // Case 0 reports marketing mail as turned off only if a listener is set, but the
                // toast is shown either way.
                NotificationSwitchView.OnNotificationSettingListener onNotificationSettingListener = notificationSwitchView.listener;
                if (onNotificationSettingListener != null) {
                    onNotificationSettingListener.onSettingChanged(false, "MARKETING_MAIL");
                }
                notificationSwitchView.showNewsletterToast(false);
                break;
            case 1:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$it");
                ((Activity) context).finish();
                break;
            case 2:
                // Case 2 passes the dialog and the button index through unchanged.
                ServerCheckElementKt.handleServerCheckClick((Activity) this.target, dialogInterface, i);
                break;
            case 3:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int i3 = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // The dialog argument is null-checked before dismissing. A null socialType is then
                // replaced by an empty string before the social setting is re-checked.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String str = accountFragment.socialType;
                if (str == null) {
                    str = "";
                }
                accountFragment.setSocialChecked(true, str);
                break;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                int i4 = ChangePasswordFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Case 4 logs out.
                changePasswordFragment.logout();
                break;
            case 5:
                ChangePhoneFragment changePhoneFragment = (ChangePhoneFragment) this.target;
                Intrinsics.checkNotNullParameter(changePhoneFragment, "this$0");
                // The timer is cancelled first, so a running countdown stops whether or not the
                // number is accepted.
                CountDownTimer countDownTimer = changePhoneFragment.getTimer();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Only the length is checked. Example: a 10-character entry goes to
                // changePhoneNum, while a 9-character entry shows the not-valid error on the phone
                // field.
                if (String.valueOf(changePhoneFragment.getBinding().etPhone.getText()).length() >= 10) {
                    changePhoneFragment.getViewModel().changePhoneNum(String.valueOf(changePhoneFragment.getBinding().etPhone.getText()));
                } else {
                    TextInputLayout textInputLayout = changePhoneFragment.getBinding().layPhone;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.layPhone");
                    ViewUtils.setErrorText(textInputLayout, changePhoneFragment.getString(R.string.not_valid_phone_num));
                }
                break;
            case 6:
                AddressPickActivity addressPickActivity = (AddressPickActivity) this.target;
                int i6 = AddressPickActivity.initialCode;
                Intrinsics.checkNotNullParameter(addressPickActivity, "this$0");
                // Case 6 applies the picked address.
                addressPickActivity.updateAddress();
                break;
            case 7:
                CollectionListFragment collectionListFragment = (CollectionListFragment) this.target;
                int i7 = CollectionListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(collectionListFragment, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Case 7 finishes the host activity, not just the fragment.
                collectionListFragment.requireActivity().finish();
                break;
            case 8:
                BackingAdapter.BackingViewHolder backingViewHolder = (BackingAdapter.BackingViewHolder) this.target;
                int i8 = BackingAdapter.BackingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(backingViewHolder, "this$0");
                // Case 8 records the analytics event before building a confirm dialog that has
                // only a message and a confirm label. This listener keeps no reference to that
                // builder.
                AnalyticsEvents.trackerInstance.track("Clicked Not Received Reward Button", backingViewHolder.trackBrowse(), backingViewHolder.getContext());
                Context context2 = backingViewHolder.getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                String string = context2.getString(R.string.alert_msg_receive_date);
                String string2 = context2.getString(R.string.confirm);
                new ConfirmDialogBuilder(context2, null, string, string2, null, null, null, null, null, null, null, null);
                break;
            case 9:
                CommunityCommentViewHolder communityCommentViewHolder = (CommunityCommentViewHolder) this.target;
                int i9 = CommunityCommentViewHolder.TYPE_ITEM;
                // Case 9 picks a new random delay on each click and posts e_2, built with the
                // holder, on the item's root view.
                Intrinsics.checkNotNullParameter(communityCommentViewHolder, "this$0");
                // The delay ranges from 0 to 999 ms.
                communityCommentViewHolder.binding.getRoot().postDelayed(new e_2(communityCommentViewHolder), Random.Default.nextInt(1000));
                break;
            case 10:
                ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) this.target;
                int i10 = ProjectDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(projectDetailActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Case 10 dismisses the dialog and then closes the activity.
                projectDetailActivity.finish();
                break;
            case 11:
                ProjectPostWriteActivity projectPostWriteActivity = (ProjectPostWriteActivity) this.target;
                int i11 = ProjectPostWriteActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(projectPostWriteActivity, "this$0");
                // Progress is shown before either submit path starts.
                projectPostWriteActivity.showProgress(true);
                CommunityElement communityElement = projectPostWriteActivity.getPost();
                // The expression is true only when the post exists and isByCreator() is true; that
                // case calls uploadAndSubmit. A null post or a post not by the creator goes to
                // submitPost.
                if (communityElement != null && (!communityElement.isByCreator() ? 1 : 0) == 0) {
                    projectPostWriteActivity.uploadAndSubmit();
                    break;
                } else {
                    projectPostWriteActivity.submitPost();
                    break;
                }
            case 12:
                ProjectReportFragment projectReportFragment = (ProjectReportFragment) this.target;
                int i12 = ProjectReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(projectReportFragment, "this$0");
                // Case 12 builds the report from the reason text and the two categories.
                // requireNonNull throws a NullPointerException if the view model is null.
                ReportRequest reportRequest = new ReportRequest();
                reportRequest.setDescription(String.valueOf(projectReportFragment.getBinding().etReason.getText()));
                reportRequest.setMainCategory(projectReportFragment.getMainCategory());
                reportRequest.setSubCategory(projectReportFragment.getSubCategory());
                ProjectReportViewModel reportViewModel = projectReportFragment.getReportViewModel();
                Objects.requireNonNull(reportViewModel);
                reportViewModel.postReport(reportRequest);
                break;
            case 13:
                ReviewWriteActivity reviewWriteActivity = (ReviewWriteActivity) this.target;
                Intrinsics.checkNotNullParameter(reviewWriteActivity, "this$0");
                // Case 13 closes the review screen.
                reviewWriteActivity.finish();
                break;
            default:
                // Only code 14 reaches this branch, and only the SplashActivity constructor sets
                // it.
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i14 = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.goToMainOrOnboarding();
                break;
        }
    }

    /**
     * Overloads are resolved by the argument's static type: a value typed only as Context gets
     * code 1, and one typed as Activity gets code 2.
     */
    public DialogClickListener(Context context) {
        this.type = 1;
        this.target = context;
    }

    public DialogClickListener(NotificationSwitchView notificationSwitchView) {
        this.type = 0;
        this.target = notificationSwitchView;
    }

    public DialogClickListener(AccountFragment accountFragment) {
        this.type = 3;
        this.target = accountFragment;
    }

    public DialogClickListener(ChangePasswordFragment changePasswordFragment) {
        this.type = 4;
        this.target = changePasswordFragment;
    }

    public DialogClickListener(ChangePhoneFragment changePhoneFragment) {
        this.type = 5;
        this.target = changePhoneFragment;
    }

    public DialogClickListener(AddressPickActivity addressPickActivity) {
        this.type = 6;
        this.target = addressPickActivity;
    }

    public DialogClickListener(CollectionListFragment collectionListFragment) {
        this.type = 7;
        this.target = collectionListFragment;
    }

    public DialogClickListener(BackingAdapter.BackingViewHolder backingViewHolder) {
        this.type = 8;
        this.target = backingViewHolder;
    }

    public DialogClickListener(ProjectDetailActivity projectDetailActivity) {
        this.type = 10;
        this.target = projectDetailActivity;
    }

    public DialogClickListener(ProjectPostWriteActivity projectPostWriteActivity) {
        this.type = 11;
        this.target = projectPostWriteActivity;
    }

    public DialogClickListener(ProjectReportFragment projectReportFragment) {
        this.type = 12;
        this.target = projectReportFragment;
    }

    public DialogClickListener(SplashActivity splashActivity) {
        this.type = 14;
        this.target = splashActivity;
    }

    /**
     * Code 2 forwards the click to handleServerCheckClick along with this activity.
     */
    public DialogClickListener(Activity activity) {
        this.type = 2;
        this.target = activity;
    }

    public DialogClickListener(ReviewWriteActivity reviewWriteActivity) {
        this.type = 13;
        this.target = reviewWriteActivity;
    }
}
