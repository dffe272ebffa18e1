package com.rennovik.start;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;

import java.io.PrintStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * A stand-in for Facebook's sign-in page (Facebook can't be had): the real SDK starts its FacebookActivity for a result,
 * and the host answers that start as the page would. With -Dfacebook.account set, the user signs in as that account:
 * the result carries a token of its own ("facebook-" and the name) that only the stub server takes; without it, the user
 * closes the page and the sign-in is cancelled.
 */
final class FacebookLoginPage {
    static boolean asks(Intent started) {
        return started.getComponent() != null && started.getComponent().getClassName().equals("com.facebook.FacebookActivity");
    }

    static void answer(Activity asking, Intent started, PrintStream out) {
        String account = System.getProperty("facebook.account");
        if (account == null) {
            shadowOf(asking).receiveResult(started, Activity.RESULT_CANCELED, null);
            out.println("facebook sign-in cancelled (no -Dfacebook.account)");
            return;
        }
        LoginClient.Request request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("facebook-" + account, request.getApplicationId(), account, request.getPermissions(),
            null, null, AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null, "facebook");
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        shadowOf(asking).receiveResult(started, Activity.RESULT_OK, result);
        out.println("facebook signed in as " + account);
    }
}
