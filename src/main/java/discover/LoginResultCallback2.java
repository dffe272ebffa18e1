package discover;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.LoginAction;
import com.rennovik.app.home.discover.SearchResultFragment;

/**
 * Forwards a login result's target and success flag to SearchResultFragment.handleLoginResult.
 */
public final class LoginResultCallback2 implements ActivityResultCallback {
    public final SearchResultFragment fragment;

    public LoginResultCallback2(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginAction action = (LoginAction) obj;
        // A null result is ignored.
        if (action != null) {
            boolean success = action.success;
            SearchResultFragment.handleLoginResult(fragment, action.target, success);
        }
    }
}
