/*
 * Handles the login result for the search result screen. When the result arrives it reads the
 * stored access token. If a token is now present, it replays a tap on the keyword alarm button so
 * the registration the user started before logging in goes ahead.
 */
package discover;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.core.LoginAction;

import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.home.discover.SearchResultFragment;

import app.databinding.SearchResultBinding;

public final class LoginAutoClickCallback implements ActivityResultCallback<LoginAction> {
    public final SearchResultFragment fragment;

    public LoginAutoClickCallback(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public void onActivityResult(LoginAction obj) {
        // The LoginAction result is ignored, so success is judged only by whether a saved token
        // exists.
        FragmentActivity activity = fragment.requireActivity();
        String token = SharedPreferenceExtentionKt.getAccessToken(activity);
        // Once a login token exists, repeat the keyword alarm button click
        if (token != null && token.length() != 0) {
            ((SearchResultBinding) fragment.getBinding()).keywordAlarmButton.performClick();
        }
    }
}
