/*
 * Turns a dialog button press into one of twelve screen actions picked by the kind each
 * constructor sets. The actions are opening the store listing, requesting a social delete,
 * submitting an address, clearing all keywords, launching the review writer, finishing a screen,
 * reloading coupons, putting a notice, tracking a reward event and building a confirm dialog, or
 * opening the store and finishing the splash screen. onClick casts the single target back to the
 * type its constructor accepted. Only kinds 0 and 7 dismiss the dialog themselves.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;
import com.rennovik.app.home.myinfo.settings.account.AccountViewModel;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordViewModel;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.available_coupon.AvailableCouponFragment;
import com.rennovik.app.project.available_coupon.AvailableCouponViewModel;
import com.rennovik.app.project.available_coupon.AvailableCouponViewModelGetCouponListKt;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.community.CommunityDetailViewModel;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.report.ProjectReportActivity;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.app.list.adapter.BackingAdapter;
import com.rennovik.app.utils.AnalyticsEvents;

import app.induce.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(AccountFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public DialogClickListener(AddressPickActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public DialogClickListener(KeywordListFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public DialogClickListener(BackingAdapter.BackingViewHolder target) {
        this.kind = 4;
        this.target = target;
    }

    public DialogClickListener(MessageActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public DialogClickListener(ProjectPostWriteActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public DialogClickListener(AvailableCouponFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public DialogClickListener(CommunityDetailActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public DialogClickListener(CommunityFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public DialogClickListener(ProjectReportActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public DialogClickListener(SplashActivity target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Each subtype argument picks its own, more specific constructor, so only a plain
     * Context-typed reference gets kind 0.
     */
    public DialogClickListener(Context target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 11 has no case of its own and is handled by default. Only the constructors set kind, so
     * default always receives a SplashActivity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Context it = ((Context)target);
                Intrinsics.checkNotNullParameter(it, "$context");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market details URI targets the store listing. startActivity throws
                // ActivityNotFoundException if no installed app handles it, and then the dismiss
                // below never runs.
                intent.setData(Uri.parse("market://details?id=com.rennovik.app"));
                it.startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                AccountFragment it = ((AccountFragment)target);
                int defaultIndex = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(it, "this$0");
                String socialType = it.socialType;
                // No delete is requested when the social type is null.
                if (socialType != null) {
                    AccountViewModel viewModel = it.getAccountViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.deleteSocial(socialType);
                }
                return;
            }
            case 2: {
                AddressPickActivity it = ((AddressPickActivity)target);
                int initialCode = AddressPickActivity.initialCode;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.submitAddress();
                return;
            }
            case 3: {
                KeywordListFragment it = ((KeywordListFragment)target);
                int INDEX_NONE = KeywordListFragment.INDEX_NONE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                View view = it.getBinding().tvDeleteAll;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvDeleteAll");
                // Hides the delete-all control before the view model clears the keywords. The
                // container is then emptied, the count is reset and an empty list is stored, so
                // screen, view model and stored keywords are all cleared in one click.
                view.setVisibility(View.GONE);
                KeywordViewModel viewModel = it.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.deleteAllKeywords();
                it.getBinding().keywordContainer.removeAllViews();
                // Formats R.string.keyword_count with 0 and converts the result to spanned text.
                it.getBinding().keywordCountText.setText(TextFormatKt.toSpannedText(it.getString(R.string.keyword_count, Integer.valueOf((0)))));
                FragmentActivity activity = it.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Overwrites the stored keywords with an empty list.
                SharedPreferenceExtentionKt.setKeywords(activity, new ArrayList());
                return;
            }
            case 4: {
                BackingAdapter.BackingViewHolder it = ((BackingAdapter.BackingViewHolder)target);
                int VIEW_TYPE = BackingAdapter.BackingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // The review writer is launched before the event is tracked. trackBrowse supplies
                // the event properties.
                it.launchReviewWriter();
                AnalyticsEvents.trackerInstance.trackEvent("Clicked Received Reward Button", it.trackBrowse(), it.getContext());
                return;
            }
            // Kinds 5, 6 and 10 only finish their activity.
            case 5: {
                MessageActivity it = ((MessageActivity)target);
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.finish();
                return;
            }
            case 6: {
                ProjectPostWriteActivity it = ((ProjectPostWriteActivity)target);
                int DEFAULT_VALUE = ProjectPostWriteActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.finish();
                return;
            }
            case 7: {
                AvailableCouponFragment it = ((AvailableCouponFragment)target);
                int ZERO = AvailableCouponFragment.ZERO;
                Intrinsics.checkNotNullParameter(it, "this$0");
                String permalink = it.getPermalink();
                AvailableCouponViewModel viewModel = it.getViewModel();
                // Throws if getPermalink returned null, before the coupon list is requested. The
                // progress bar is shown after the request, and the dialog is dismissed last.
                Intrinsics.checkNotNullExpressionValue(permalink, "it");
                Objects.requireNonNull(viewModel);
                AvailableCouponViewModelGetCouponListKt.getCouponList(viewModel, permalink);
                View view = it.getBinding().pbLoad;
                Intrinsics.checkNotNullExpressionValue(view, "binding.pbLoad");
                view.setVisibility(View.VISIBLE);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 8: {
                CommunityDetailActivity it = ((CommunityDetailActivity)target);
                int defaultPosition = CommunityDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(it, "this$0");
                CommunityDetailViewModel viewModel = it.getViewModel();
                String projectId = it.projectId;
                // projectId, the community and its id must all be non-null, or checkNotNull
                // throws. This way putNotice never receives a null project id or id.
                Intrinsics.checkNotNull(projectId);
                CommunityElement communityElement = it.community;
                Intrinsics.checkNotNull(communityElement);
                String id = communityElement.getId();
                Intrinsics.checkNotNull(id);
                // Passes the whole community element along with its id.
                viewModel.putNotice(projectId, id, it.community);
                return;
            }
            case 9: {
                CommunityFragment it = ((CommunityFragment)target);
                int defaultArg = CommunityFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(it, "this$0");
                AnalyticsEvents.Companion analyticsEvents = AnalyticsEvents.trackerInstance;
                // Same event and message as kind 0 of ActionClickListener, with properties built
                // by the fragment. requireContext throws if the fragment is not attached.
                analyticsEvents.trackEvent("Clicked Not Received Reward Button", it.createTrackingProperties(), it.getContext());
                Context requireContext = it.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String message = requireContext.getString(R.string.alert_msg_receive_date);
                String confirm = requireContext.getString(R.string.confirm);

                // Only the context, message and confirm label are set. All other builder arguments
                // are null.
                new ConfirmDialogBuilder(requireContext, null, message, confirm, null, null, null, null, null, null, null, null);
                return;
            }
            case 10: {
                ProjectReportActivity it = ((ProjectReportActivity)target);
                int defaultIndex = ProjectReportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.finish();
                return;
            }
            default: {
                // Like kind 0, but the splash activity is finished right after the store intent
                // starts instead of the dialog being dismissed.
                SplashActivity it = ((SplashActivity)target);
                int DEFAULT_VALUE = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.rennovik.app"));
                it.startActivity(intent);
                it.finish();
                return;
            }
        }
    }
}
