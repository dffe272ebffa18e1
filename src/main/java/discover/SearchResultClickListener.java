/*
 * Handles clicks on the search result screen, chosen by the index given at construction. Index 0
 * closes the hosting activity. Any other index registers the current keyword for alarms. If no
 * access token is stored, it launches login. If the keyword cap is reached, it refuses. Otherwise
 * it saves the keyword through the view model, hides the alarm prompt, shows a snackbar, logs an
 * analytics event and may show a marketing push dialog. The fragment's keyword list is shared
 * state: it is read for the cap and appended to after each registration.
 */
package discover;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.home.discover.DiscoverDetailViewModel;
import com.rennovik.app.home.discover.SearchResultFragment;
import com.rennovik.app.home.discover.ShowToastFlagSetter;
import com.rennovik.app.utils.AnalyticsEvents;

import app.databinding.SearchResultBinding;
import app.induce.ConfirmDialogBuilder;
import app.induce.InducePushSchedule;
import app.ui.ClickDispatcher;

public final class SearchResultClickListener implements View.OnClickListener {
    /**
     * 0 selects closing; any other value selects keyword registration.
     */
    public final int index;
    public final SearchResultFragment fragment;

    public SearchResultClickListener(SearchResultFragment searchResultFragment, int i) {
        this.index = i;
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                if (Boolean.TRUE.equals(fragment.getClearFlag())) {
                    fragment.requireActivity().finish();
                } else {
                    fragment.requireActivity().finish();
                }
                return;
            default:
                FragmentActivity activity = fragment.requireActivity();
                String token = SharedPreferenceExtentionKt.getAccessToken(activity);
                if (token == null || token.length() == 0) {
                    // Not logged in: ask for login first
                    ActivityResultLauncher<LoginAction> launcher = fragment.getLoginLauncher();
                    // With no login launcher set, the click does nothing.
                    if (launcher != null) {
                        launcher.launch(new LoginAction(), null);
                    }
                } else if (fragment.getKeywordList().size() >= 10) {
                    Context context = fragment.requireActivity();
                    String message = context.getString(R.string.alert_msg_keyword_max2);
                    String confirm = context.getString(R.string.confirm);
                    new ConfirmDialogBuilder(context, null, message, confirm, null, null, null, null, null, null, null, null);
                } else {
                    String keyword = fragment.getCurrentKeyword();
                    DiscoverDetailViewModel model = fragment.getDiscoverDetailViewModel();
                    // The keyword read once above is the value both saved in the view model and
                    // later appended to the list.
                    model.setKeyword(keyword, true);
                    View alarmLayout = ((SearchResultBinding) fragment.getBinding()).layKeywordNotiAlarm;
                    alarmLayout.setVisibility(View.GONE);
                    // A duration of 0 is Snackbar.LENGTH_LONG. The confirm action goes to a
                    // ClickDispatcher bound to the fragment.
                    Snackbar snackbar = Snackbar.make(((SearchResultBinding) fragment.getBinding()).snackbarContainer,
                            fragment.getString(R.string.toast_msg_registration_keyword), 0);
                    snackbar.setAction(R.string.snack_bar_msg_confirm, new ClickDispatcher(fragment));
                    snackbar.show();
                    AnalyticsEvents.INSTANCE.sendKeywordAlarmEvent(fragment.requireContext(), true, "\uac80\uc0c9\uacb0\uacfc", fragment.getCurrentKeyword());
                    // Appending locally keeps the cap check current. After ten registrations the
                    // next click is refused without reloading the list.
                    fragment.getKeywordList().add(keyword);
                    DialogFragment dialog = ((InducePushSchedule) fragment.getInducePushModalManager())
                            .showMarketingPush(true, new ShowToastFlagSetter(fragment));
                    // showMarketingPush may return null, and then no dialog appears; otherwise the
                    // dialog is shown with the MarketingPushFragment simple name as its tag.
                    if (dialog != null) {
                        dialog.show(fragment.requireActivity().getSupportFragmentManager(),
                                MarketingPushFragment.class.getSimpleName());
                    }
                }
                return;
        }
    }
}
