/*
 * Takes a LoginAction result and passes its project element and isLike flag to
 * SearchResultFragment.toggleLike.
 */
package discover;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.LoginAction;
import com.rennovik.app.home.discover.SearchResultFragment;

/**
 * Forwards a login result's target and success flag to SearchResultFragment.handleLoginResult.
 */
public final class SearchResultLoginCallback implements ActivityResultCallback<LoginAction> {
    public final SearchResultFragment fragment;

    public SearchResultLoginCallback(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public void onActivityResult(LoginAction obj) {
        LoginAction action = obj;
        // A null result is ignored.
        if (action != null) {
            // The element may itself be null; it is passed on unchecked.
            boolean success = action.isLike;
            fragment.toggleLike(action.projectContentsElement, success);
        }
    }
}
