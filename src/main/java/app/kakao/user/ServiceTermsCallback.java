/*
 * Adapts the generic API callback to a two-argument function, casting the result to
 * UserServiceTerms and passing it on together with the error.
 */
package app.kakao.user;

import com.kakao.sdk.user.model.UserServiceTerms;

import app.functions.Function2;

import mf.ApiCallback;

public final class ServiceTermsCallback extends ApiCallback {
    public final Function2 callback;

    public ServiceTermsCallback(Function2 onUserServiceTerms) {
        this.callback = onUserServiceTerms;
    }

    @Override
    public void c(Object result, Throwable error) {
        UserServiceTerms serviceTerms = (UserServiceTerms) result;
        this.callback.invoke(serviceTerms, error);
    }
}
