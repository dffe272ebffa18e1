/*
 * Drives the settings screens under Robolectric against the stub server with a signed-in user. One
 * test opens the notification settings, follows its bottom row to the pledge notification list,
 * finds the check box in the pledged project's row, taps it and reopens the list to see the choice
 * kept. The other test walks from the settings screen to the service manual. It checks that two of
 * its menu items start a web page whose loaded URL equals what network.ApiUrl.of derives from the
 * intent's url extra.
 */
package com.rennovik.app.home.myinfo.settings;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.clickText;
import static com.rennovik.testsupport.Ui.follow;
import static com.rennovik.testsupport.Ui.next;
import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.start;
import static com.rennovik.testsupport.Ui.waitFor;
import static com.rennovik.testsupport.Ui.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.WebViewActivity;
import com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.databinding.NotificationSettingBinding;
import app.databinding.ServiceManualBinding;

/** J21 pledge/delivery notification choices and J23 the service manual, both reached from the settings screens. */
@RunWith(HostRunner.class)
public class SettingsPagesTest {
    /**
     * Title the pledge list is matched on. Both the wait in openPledgeNotifications and the row
     * lookup in box depend on the stub server listing a project with exactly this title.
     */
    private static final String PLEDGED = "2025 하루 플래너";

    @Before
    public void setUp() {
        // The stub server has to be running before signIn, which logs in through it, and every
        // screen below reads from it.
        TestServer.start();
        signIn("minji@example.com", "rennovik123");
    }

    private static PledgeNotificationActivity openPledgeNotifications() {
        NotificationSettingActivity settings = start(NotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        // The bottom layout of the notification settings screen is the entry to pledge
        // notifications; follow then takes the activity that this click started.
        click(((NotificationSettingBinding) settings.binding).layoutBottom);
        PledgeNotificationActivity pledges = follow(PledgeNotificationActivity.class);
        // Waits until the list has been filled from the server, so box can find the row as soon as
        // this returns.
        waitForText(pledges, PLEDGED);
        return pledges;
    }

    /** The check box in the row of the pledged project. */
    private static CheckBox box(PledgeNotificationActivity pledges) {
        // Only rows currently attached as children are scanned, so the pledged row must be laid
        // out on screen; a row scrolled out of view ends in the AssertionError below.
        RecyclerView list = Ui.find(pledges.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.text(list.getChildAt(i)).contains(PLEDGED)) return Ui.find(list.getChildAt(i), CheckBox.class);
        }
        throw new AssertionError(PLEDGED + " has no row");
    }

    @Test
    public void pledgeMailChoiceIsKept() {
        PledgeNotificationActivity pledges = openPledgeNotifications();
        // The stub server starts with mail notification on for this pledge, so the box is checked
        // before the tap.
        assertTrue(box(pledges).isChecked());
        clickText(pledges, PLEDGED);
        waitFor(() -> false);

        // A fresh pair of activities loads the list again from the server, so an unchecked box
        // here shows the tap was kept beyond the first screen's views.
        PledgeNotificationActivity again = openPledgeNotifications();
        assertFalse(box(again).isChecked());
    }

    @Test
    public void serviceManualOpensItsHelpPages() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // The service help row is found by its visible text from string resources, so the lookup
        // follows whichever language the resources resolve to.
        clickText(settings, settings.getString(com.rennovik.app.R.string.title_service_help));
        ServiceManualActivity manual = follow(ServiceManualActivity.class);
        click(((ServiceManualBinding) manual.getBinding()).menuOne);
        Intent page = next(WebViewActivity.class);
        // The url extra doubles as the assertion message, so a failure shows the URL that broke
        // the https rule.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://"));
        assertEquals(network.ApiUrl.of(page.getStringExtra("url")), // the guide loads from the server api.url names
                shadowOf(start(WebViewActivity.class, page).getBinding().webView).getLastLoadedUrl());
        click(((ServiceManualBinding) manual.getBinding()).menuFour);
        page = next(WebViewActivity.class);
        assertEquals(network.ApiUrl.of(page.getStringExtra("url")), // and so does a help article
                shadowOf(start(WebViewActivity.class, page).getBinding().webView).getLastLoadedUrl());
    }
}
