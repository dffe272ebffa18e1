/*
 * Opens e-mail sign-in from the sign-in screen and taps forgot password. It then submits an
 * address on the reset screen and checks that confirming the reply's dialog closes that screen.
 */
package com.rennovik.app.sign;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.databinding.EmailSignInBinding;

/** J13: "forgot password" on the e-mail sign-in screen opens the reset screen, which has the server mail the user. */
@RunWith(HostRunner.class)
public class ResetPasswordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void forgotPasswordSendsTheMail() {
        SignInActivity signIn = Ui.start(SignInActivity.class, new SignInActivity.LoginContract().createIntent(context, new LoginAction()));
        Ui.click(signIn.findViewById(R.id.view_email));
        EmailSignInFragment email = Ui.fragment(signIn, EmailSignInFragment.class);
        // The fragment's binding field is cast to the e-mail sign-in binding to reach the
        // forgot-password link.
        Ui.click(((EmailSignInBinding) email.binding).forgotPasswordText);

        ResetPasswordActivity reset = Ui.follow(ResetPasswordActivity.class);
        Ui.type(reset, R.id.et_email, "minji@example.com");
        Ui.click(reset.getBinding().submitButton);
        // dialogText is empty while no dialog shows, so this polls until the server's reply brings
        // up a dialog carrying the check-your-email text.
        Ui.waitFor(() -> Ui.dialogText().contains(context.getString(R.string.check_your_email)));
        Ui.confirm();
        // Pressing the dialog's positive button is what must finish the reset screen.
        assertTrue(reset.isFinishing());
    }
}
