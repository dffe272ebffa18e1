/*
 * Exercises the notification centre and the marketing-push dialog with the stub server and a
 * signed-in user. The first test opens the centre from the home bell and then uses call to act on
 * the server as other clients would. A second account signs in and follows the user, which creates
 * a new notification, and the user's own token marks all notifications read. After each server
 * change the list adapter is refreshed so the screen reloads, and the test checks that the row
 * read elsewhere is drawn white and that a project notification opens the project screen. The
 * second test answers the marketing dialog with system notifications off and reads the marketing
 * switch on the settings screen.
 */
package com.rennovik.app.home.notification;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.clickText;
import static com.rennovik.testsupport.Ui.follow;
import static com.rennovik.testsupport.Ui.fragment;
import static com.rennovik.testsupport.Ui.next;
import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.start;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;

import com.rennovik.app.MainActivity;
import com.rennovik.app.dialog.MarketingPushFragment;
import com.rennovik.app.home.MainFragment;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.databinding.MarketingPushBinding2;
import app.databinding.NotificationSettingBinding;

/** J25 the notification centre opened from the home bell, J26 the marketing-push consent dialog of the main screen. */
@RunWith(HostRunner.class)
public class NotificationCenterTest {
    @Before
    public void setUp() {
        TestServer.start();
        signIn("minji@example.com", "rennovik123");
    }

    /**
     * Starts a fresh main activity on each call; the home fragment and the marketing dialog are
     * both taken from it.
     */
    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void bellOpensNotificationsWhoseItemsOpenTheirLinks() {
        MainFragment home = fragment(main(), MainFragment.class);
        click(home.binding.ivNotification);
        NotificationActivity center = follow(NotificationActivity.class);
        NotificationFragment list = fragment(center, NotificationFragment.class);
        Ui.waitForText(center, "2025 하루 플래너 새 소식");
        // Signs the creator account in over HTTP and pulls accessToken out of the JSON with a
        // regular expression: the whole body is replaced by the first capture group, the
        // characters between the quotes after "accessToken":.
        String haru = call("POST", "api/v2/user/token", null, "{\"login\":\"haru@example.com\",\"password\":\"creator123\"}").replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1");
        call("POST", "api/v2/follower/minji", "Bearer " + haru, ""); // haru follows minji: a new notification, unread
        // refresh reloads the list from the server so the follow notification created there
        // appears.
        list.adapter.refresh();
        Ui.waitForText(center, "스튜디오 하루님이 회원님을 팔로우합니다.");
        // The user's own token is read from shared preferences, so the all-read call acts as the
        // same user on another device; the header value is sent exactly as stored.
        call("PUT", "api/v2/notification/all-read", com.rennovik.app.core.extensions.SharedPreferenceExtentionKt.getToken(center), ""); // read on another device
        list.adapter.refresh(); // a pull: the row comes back read
        // Reads the row's background colour afresh on each call, so the wait below sees the redraw
        // after refresh; the background must be a ColorDrawable or the cast fails.
        java.util.function.IntSupplier shade = () -> ((android.graphics.drawable.ColorDrawable) Ui.clickableWithText(center, "스튜디오 하루님이 회원님을 팔로우합니다.").getBackground()).getColor();
        waitFor(() -> shade.getAsInt() == android.graphics.Color.WHITE);
        assertEquals("the row read elsewhere is drawn read", android.graphics.Color.WHITE, shade.getAsInt());
        clickText(center, "2025 하루 플래너 새 소식");

        Intent project = next(ProjectDetailActivity.class);
        // The project id travels in this extra, and haru-planner is the id the stub server gives
        // that notification's project.
        assertEquals("haru-planner", project.getStringExtra("ExtraParameterProjectId"));
    }

    /** A request to the stub server as another device of that user would send it. */
    private static String call(String method, String path, String authorization, String body) {
        try {
            // The path is appended straight onto the api.url system property, so that property
            // must end in a slash and point at the stub server.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.url") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (authorization != null) c.setRequestProperty("Authorization", authorization);
            // Output is enabled for every call, even with an empty body, and writing the body
            // before reading the input stream sends the request; for an error status
            // getInputStream throws IOException, which is rethrown unchecked.
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void marketingChoiceInTheDialogReachesTheSettings() {
        // System notifications are turned off first, so the dialog's confirm leads to the
        // system-push panel that the assertions below look for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MarketingPushFragment dialog = fragment(main(), MarketingPushFragment.class);
        click(dialog.getBinding().confirmButton);
        waitFor(() -> false);
        assertEquals("Later", ((MarketingPushBinding2) dialog.getBinding().switchHelper.getBinding()).positiveButton.textView.getText().toString());
        org.junit.Assert.assertFalse("the system-push panel stands without Confirm / Cancel", dialog.getBinding().confirmButton.isShown());

        NotificationSettingActivity settings = start(NotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        NotificationSettingBinding binding = (NotificationSettingBinding) settings.binding;
        // The marketing row is filled in after loading; waiting for its two children keeps the
        // switch from being read before it exists.
        waitFor(() -> binding.notifySwitch5.binding.linearLayout.getChildCount() == 2);
        // The switch sits in the row's second child, and its checked state shows the dialog's
        // consent reached the settings.
        CompoundButton marketingPush = Ui.find(binding.notifySwitch5.binding.linearLayout.getChildAt(1), CompoundButton.class);
        assertTrue(marketingPush.isChecked());
    }
}
