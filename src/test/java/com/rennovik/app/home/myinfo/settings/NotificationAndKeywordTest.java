/*
 * Checks that a notification setting and a keyword alert changed by a signed-in user survive a
 * reopen, and that the settings screen reports an error when the server is down. Before each test,
 * setUp starts the test server and signs in. Each test builds its screens with Robolectric,
 * changes something and lets pending work run. It then builds a separate activity and reads the
 * value back from it.
 */
package com.rennovik.app.home.myinfo.settings;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.find;
import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.type;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.network.NetworkLiveData;
import com.rennovik.app.core.network.NetworkResponse;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingViewModel;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;
import com.rennovik.testsupport.TestServer;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.robolectric.shadows.ShadowToast;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

import app.databinding.NotificationSettingBinding;

/** J20, J22: a notification setting and a keyword alert changed by a signed-in user are there again on reopening. */
@RunWith(HostRunner.class)
public class NotificationAndKeywordTest {
    @Before
    public void setUp() {
        TestServer.start();
        // Signing in here means every screen below loads this account's settings.
        signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void notificationSettingIsKept() {
        NotificationSettingActivity first = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        NotificationSettingBinding binding = (NotificationSettingBinding) first.binding;
        // The settings are treated as drawn once row 8 contains a CompoundButton, found with
        // Ui.find inside that row.
        waitFor(() -> find(binding.notifySwitch8, CompoundButton.class) != null);
        assertNotNull("the signed-in groups are shown", find(binding.notifySwitch8, CompoundButton.class));
        // The account is a backer, so the creator group row stays hidden.
        assertFalse("a backer has no creator group", binding.notifySwitch7.isShown());
        CompoundButton toggle = find(binding.notifySwitch5, CompoundButton.class);
        assertNotNull(toggle);
        // changed is the state switch 5 should hold after the click and again on reopening.
        boolean changed = !toggle.isChecked();
        toggle.performClick();
        // Confirming the marketing-mail dialog is what sends the change and shows the newsletter
        // toast.
        Ui.confirm(); // marketing mail off asks first; Confirm reports it with the newsletter toast
        // The expected toast ends with today's date as yyyy.MM.dd under the Korean locale, built
        // from the current date at run time.
        assertEquals("News letter notification reject " + new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(new Date()), ShadowToast.getTextOfLatestToast());
        waitFor(() -> false);

        // A second, separately built activity must show switch 5 in the toggled state.
        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        NotificationSettingBinding binding2 = (NotificationSettingBinding) again.binding;
        waitFor(() -> find(binding2.notifySwitch8, CompoundButton.class) != null);
        assertEquals(changed, find(binding2.notifySwitch5, CompoundButton.class).isChecked());
    }

    @Test
    public void unreachableSettingsEndInAnError() {
        com.rennovik.server.StubServer.stop(); // no network: the settings request throws
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        // The view model is taken through a ViewModelProvider of the same activity, so it is the
        // instance that screen uses.
        NetworkLiveData<?> settings = new ViewModelProvider(screen).get(NotificationSettingViewModel.class).getNotificationBody();
        // The wait ends only on an ERROR status; a null value or any other status keeps it
        // waiting.
        waitFor(() -> settings.getValue() != null && settings.getValue().getStatus() == NetworkResponse.Status.ERROR);
        assertEquals("the failure is reported, not left loading", NetworkResponse.Status.ERROR, settings.getValue().getStatus());
    }

    @Test
    public void keywordAlertIsKept() {
        KeywordNotificationActivity first = Robolectric.buildActivity(KeywordNotificationActivity.class).setup().get();
        waitFor(() -> false);
        // Types the keyword into et_input and taps add, which should store it for the account.
        type(first, R.id.et_input, "보드게임");
        click(first.findViewById(R.id.btn_add_keyword));
        waitFor(() -> false);

        KeywordNotificationActivity again = Robolectric.buildActivity(KeywordNotificationActivity.class).setup().get();
        // Only the newly built activity's keyword layout is searched.
        FlexboxLayout keywords = again.findViewById(R.id.lay_keywords);
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText adds to found on every pass, so once any pass finds the keyword
            // the list stays non-empty.
            keywords.findViewsWithText(found, "보드게임", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertFalse(found.isEmpty());
    }
}
