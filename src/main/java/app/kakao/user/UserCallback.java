/*
 * Casts the API result to User and forwards it, along with the error, to the two-argument
 * callback.
 */
package app.kakao.user;

import com.kakao.sdk.user.model.User;

import app.functions.Function2;

import mf.ApiCallback;

public final class UserCallback extends ApiCallback {
    public final Function2 callback;

    public UserCallback(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public void c(Object result, Throwable error) {
        User user = (User) result;
        this.callback.invoke(user, error);
    }
}
