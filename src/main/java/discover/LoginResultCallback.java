/*
 * Receives the result of a login flow started from the discover detail screen. When a result
 * arrives, it applies the like or unlike that the result carries for its project, and a null
 * result changes nothing.
 */
package discover;

import androidx.activity.result.ActivityResultCallback;

import com.rennovik.app.core.LoginAction;
import com.rennovik.app.home.discover.DiscoverDetailFragment;

public final class LoginResultCallback implements ActivityResultCallback<LoginAction> {
    public final DiscoverDetailFragment fragment;

    public LoginResultCallback(DiscoverDetailFragment discoverDetailFragment) {
        this.fragment = discoverDetailFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(LoginAction loginAction) {
        if (loginAction != null) {
            // The result's isLike value tells toggleLike whether to like or unlike the carried
            // project.
            boolean isSuccess = loginAction.isLike;
            DiscoverDetailFragment.toggleLike(this.fragment, loginAction.projectContentsElement, isSuccess);
        }
    }
}
