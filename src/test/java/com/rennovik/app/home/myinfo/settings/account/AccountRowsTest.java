/*
 * Checks, against the stub server with a signed-in user, that the account screen's rows each start
 * their own screen, and that the meta info screen can be launched from an intent that names its
 * class only as a string. The account fragment is taken from the legacy activity hosting it, and
 * its binding is used to click rows directly. Ui.next consumes each started intent in turn, so the
 * clicks and the expected classes must stay in the same order.
 */
package com.rennovik.app.home.myinfo.settings.account;

import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.MetaInfoActivity;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailActivity;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordActivity;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneActivity;
import com.rennovik.app.sign.ResetPasswordActivity;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

import app.databinding.AccountBinding;

/** J14-J18, J24: the account screen's e-mail, password, phone and leave rows open their screens; meta info starts by name. */
@RunWith(HostRunner.class)
public class AccountRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void rowsOpenTheirScreens() {
        LegacyAccountSettingActivity activity = Robolectric.buildActivity(LegacyAccountSettingActivity.class).setup().get();
        AccountFragment fragment = (AccountFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AccountBinding binding = (AccountBinding) fragment.binding;
        // Waits for the second row to get a click listener before any row is clicked; a click
        // before that would start nothing.
        waitFor(() -> binding.itemSecond.hasOnClickListeners());
        assertEquals(android.view.View.GONE, binding.itemSixth.binding.switchCheck.getVisibility());
        assertEquals(android.view.View.GONE, binding.btnLogin.getVisibility());

        binding.itemSecond.performClick();
        Ui.next(ChangeEmailActivity.class);
        binding.itemSixth.performClick();
        // The password row leads to the change password screen, and its find password text is the
        // way on from there to the reset screen.
        Ui.clickText(Ui.follow(ChangePasswordActivity.class), app.getString(R.string.find_password));
        Ui.next(ResetPasswordActivity.class);
        binding.itemSeventh.performClick();
        Ui.next(ChangePhoneActivity.class);
        // The first row is clicked through its title text view rather than the row itself.
        binding.itemFirst.binding.titleText.performClick();
        Ui.next(DropOutActivity.class);
    }

    @Test
    public void metaInfoStartsByClassName() {
        // setClassName gives only the class name as a string, so the activity has to resolve by
        // that name alone.
        Intent intent = new Intent().setClassName(app, MetaInfoActivity.class.getName());
        MetaInfoActivity activity = Robolectric.buildActivity(MetaInfoActivity.class, intent).setup().get();
        // An activity that finished itself during setup would report finishing here; the assertion
        // requires it to stay open.
        assertEquals(false, activity.isFinishing());
    }
}
