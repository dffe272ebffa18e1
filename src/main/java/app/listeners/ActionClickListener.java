/*
 * Routes a dialog button click to one of eight actions, picked by which constructor built the
 * listener. Each constructor stores its argument in target together with a matching kind from 0 to
 * 7, and onClick switches on kind and casts target back to that type. The actions call the main
 * view model's putPrivacyShareAgreement, report marketing push as off, force a switch on, resend a
 * verification email, delete the first saved keyword, pass a row's id to onCopyLink, or close a
 * project screen.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.MainActivity;
import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.AccountItem;
import com.rennovik.app.core.network.models.BackingElement;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterSendFragment;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterViewModel;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordViewModel;
import com.rennovik.app.list.adapter.BackingAdapter;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.ProjectDetailActivity;

import java.util.ArrayList;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, while 7, set only by the
     * ProjectDetailActivity constructor, falls through to default.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in onClick; the cast holds because every constructor sets
     * target and kind together and both are final.
     */
    public final Object target;

    public ActionClickListener(MainActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionClickListener(NotificationSwitchView target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionClickListener(SwitchCompat target) {
        this.kind = 2;
        this.target = target;
    }

    public ActionClickListener(ChangeEmailAfterSendFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionClickListener(KeywordListFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ActionClickListener(BackingAdapter.BackingViewHolder target) {
        this.kind = 5;
        this.target = target;
    }

    public ActionClickListener(CommunityDetailAdapter.CommentViewHolder target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionClickListener(ProjectDetailActivity target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                MainViewModel viewModel = activity.getMainViewModel();
                viewModel.putPrivacyShareAgreement();
                return;
            }
            case 1: {
                NotificationSwitchView view = (NotificationSwitchView) this.target;
                NotificationSwitchView.OnNotificationSettingListener listener = view.listener;
                // The switch listener is optional. The marketing-off toast is shown whether or not
                // one is set.
                if (listener != null) {
                    listener.onSettingChanged(false, "MARKETING_PUSH");
                }
                Context context = view.getContext();
                ContextExtensionsKt.showMarketingToast(context, Boolean.FALSE);
                return;
            }
            case 2: {
                SwitchCompat switchCompat = (SwitchCompat) this.target;
                // Only the switch state changes here; unlike kind 1, nothing is reported.
                switchCompat.setChecked(true);
                return;
            }
            case 3: {
                ChangeEmailAfterSendFragment fragment = (ChangeEmailAfterSendFragment) this.target;
                // The progress indicator is shown before the email request is made, so it is
                // visible while the request runs.
                fragment.showProgress();
                ChangeEmailAfterViewModel viewModel = fragment.getViewModel();
                AccountItem item = fragment.getAccountItem();
                String requestedEmail;
                // A missing account item and a missing requested email both become "", so
                // sendVerifyEmail is still called, with an empty string.
                if (item == null || (requestedEmail = item.getRequestedEmail()) == null) {
                    requestedEmail = "";
                }
                viewModel.sendVerifyEmail(requestedEmail);
                return;
            }
            case 4: {
                KeywordListFragment fragment = (KeywordListFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                // Reads the keyword list saved in shared preferences; the steps below remove index
                // 0 from the view model, this list and the container views so the three stay in
                // step.
                ArrayList<String> list = SharedPreferenceExtentionKt.getKeywordList(activity);
                KeywordViewModel viewModel = fragment.getViewModel();
                // Removes the first stored keyword
                String keyword = list.get(0);
                viewModel.deleteKeyword(keyword);
                // remove(Object) drops the first element equal to that string, which is the one at
                // index 0; on an empty list, get(0) above throws IndexOutOfBoundsException before
                // anything is deleted.
                list.remove(list.get(0));
                // The first child of keywordContainer is removed to match the list entry removed
                // above.
                fragment.getBinding().keywordContainer.removeViewAt(0);
                FragmentActivity currentActivity = fragment.requireActivity();
                // The shortened list is written back, so a later getKeywordList no longer returns
                // the removed keyword.
                SharedPreferenceExtentionKt.setKeywordList(currentActivity, list);
                return;
            }
            case 5: {
                BackingAdapter.BackingViewHolder holder = (BackingAdapter.BackingViewHolder) this.target;
                BaseListAdapter2.ItemActionListener listener = holder.getListener();
                // With no listener nothing happens; with one, a null element passes null to
                // onCopyLink rather than skipping the call.
                if (listener != null) {
                    BackingElement element = holder.getBinding().backingElement;
                    listener.onCopyLink(element != null ? element.getProjectWarrantyId() : null);
                }
                return;
            }
            case 6: {
                CommunityDetailAdapter.CommentViewHolder holder = (CommunityDetailAdapter.CommentViewHolder) this.target;
                BaseListAdapter2.ItemActionListener listener = holder.listener;
                if (listener != null) {
                    CommunityCommentsElement element = holder.binding.comment;
                    // Same rule as kind 5, but the id comes from the bound comment element.
                    listener.onCopyLink(element != null ? element.getId() : null);
                }
                return;
            }
            // Reached only by kind 7: dismisses the dialog if one is given, then finishes the
            // activity behind it.
            default: {
                ProjectDetailActivity activity = (ProjectDetailActivity) this.target;
                // Only this branch uses dialog, and only this branch checks it for null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
                return;
            }
        }
    }
}
