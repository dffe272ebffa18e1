/*
 * Takes a new e-mail account through sign-up, sign-out from the settings and sign-in again,
 * reading the logged-in state from shared preferences after each step. It then tries two social
 * sign-ins. The static Constants.needRefreshUser flag is checked after each sign-in or sign-out
 * and reset by hand in between, so each check sees only the step just taken. Each test starts a
 * fresh stub server, so the account made here exists only within this test.
 */
package com.rennovik.app.sign;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.type;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.Constants;
import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

/** J11, J12, J19: a new user signs up by e-mail, signs out from the settings, and signs in again; social sign-in. */
@RunWith(HostRunner.class)
public class SignUpSignInTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void signUpSignOutSignIn() {
        SignUpInputActivity signUp = Robolectric.buildActivity(SignUpInputActivity.class).setup().get();
        type(signUp, R.id.et_nickname, "Dana");
        type(signUp, R.id.et_email, "dana@example.com");
        type(signUp, R.id.et_password, "dana1234!");
        type(signUp, R.id.et_password_again, "dana1234!");
        click(signUp.findViewById(R.id.cb_select_all));
        click(signUp.findViewById(R.id.btn_confirm));
        // waitFor only polls, for up to about 10 s, and never fails, so the assertion on the next
        // line is what catches a sign-up that did not log in.
        waitFor(() -> SharedPreferenceExtentionKt.isLoggedIn(context));
        assertTrue(SharedPreferenceExtentionKt.isLoggedIn(context));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse("no untitled row", settings.findViewById(R.id.inactive_item).isShown());
        // logout is called on the activity directly, not through whatever the settings screen
        // shows for it.
        settings.logout();
        waitFor(() -> !SharedPreferenceExtentionKt.isLoggedIn(context));
        assertFalse(SharedPreferenceExtentionKt.isLoggedIn(context));
        assertTrue("Main refreshes after sign-out", Constants.needRefreshUser);
        // Cleared here so the check after sign-in proves that the sign-in set the flag again.
        Constants.needRefreshUser = false;

        Intent intent = new SignInActivity.LoginContract().createIntent(context, new LoginAction());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        click(signIn.findViewById(R.id.view_email));
        type(signIn, R.id.et_email, "dana@example.com");
        type(signIn, R.id.et_password, "dana1234!");
        click(signIn.findViewById(R.id.btn_confirm));
        waitFor(signIn::isFinishing);
        assertTrue(SharedPreferenceExtentionKt.isLoggedIn(context));
        assertTrue(signIn.isFinishing());
        assertTrue("Main refreshes after sign-in", Constants.needRefreshUser);
    }

    /** A Naver account that the server does not know goes on to sign-up; the seed's linked Kakao account signs in. */
    @Test
    public void socialSignIn() {
        Intent intent = new SignInActivity.LoginContract().createIntent(context, new LoginAction());
        SignInActivity naver = Ui.start(SignInActivity.class, intent);
        click(naver.findViewById(R.id.view_naver));
        // Ui.next waits for the sign-up intent, skips other screens started meanwhile, and fails
        // if the intent never comes.
        Ui.next(SignUpInputActivity.class);

        // Set only for the Kakao attempt and cleared in finally, so a failing assertion cannot
        // leave it set for later tests in the same process.
        System.setProperty("kakao.account", "minji");
        try {
            // Reset first, since the flag is static and may still be set from an earlier sign-in.
            Constants.needRefreshUser = false;
            // The same sign-in intent is reused to build a second, separate screen.
            SignInActivity kakao = Ui.start(SignInActivity.class, intent);
            click(kakao.findViewById(R.id.view_kakao));
            waitFor(kakao::isFinishing);
            assertTrue(kakao.isFinishing());
            assertTrue("Main refreshes after social sign-in", Constants.needRefreshUser);
            assertTrue(SharedPreferenceExtentionKt.isLoggedIn(context));
        } finally {
            System.clearProperty("kakao.account");
        }
    }
}
