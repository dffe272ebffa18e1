/*
 * Handles the logout API result: whatever the outcome, it clears client.b.a first and then passes
 * the error argument to onLogout.
 */
package app.kakao.user;

import com.kakao.sdk.user.UserApiClient;

import app.functions.Function1;

import mf.ApiCallback;

public final class LogoutCallback extends ApiCallback {
    public final UserApiClient client;
    public final Function1 onLogout;

    public LogoutCallback(UserApiClient client, Function1 onLogout) {
        this.client = client;
        this.onLogout = onLogout;
    }

    @Override
    public void c(Object unit, Throwable error) {
        this.client.b.a.clear();
        this.onLogout.invoke(error);
    }
}
