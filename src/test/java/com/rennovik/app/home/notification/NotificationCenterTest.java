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

    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void bellOpensNotificationsWhoseItemsOpenTheirLinks() {
        MainFragment home = fragment(main(), MainFragment.class);
        click(home.binding.ivNotification);
        NotificationActivity center = follow(NotificationActivity.class);
        clickText(center, "2025 하루 플래너 새 소식");

        Intent project = next(ProjectDetailActivity.class);
        assertEquals("haru-planner", project.getStringExtra("ExtraParameterProjectId"));
    }

    @Test
    public void marketingChoiceInTheDialogReachesTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MarketingPushFragment dialog = fragment(main(), MarketingPushFragment.class);
        click(dialog.getBinding().confirmButton);
        waitFor(() -> false);
        assertEquals("Later", ((MarketingPushBinding2) dialog.getBinding().switchHelper.getBinding()).positiveButton.textView.getText().toString());
        org.junit.Assert.assertFalse("the system-push panel stands without Confirm / Cancel", dialog.getBinding().confirmButton.isShown());

        NotificationSettingActivity settings = start(NotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        NotificationSettingBinding binding = (NotificationSettingBinding) settings.binding;
        waitFor(() -> binding.notifySwitch5.binding.linearLayout.getChildCount() == 2);
        CompoundButton marketingPush = Ui.find(binding.notifySwitch5.binding.linearLayout.getChildAt(1), CompoundButton.class);
        assertTrue(marketingPush.isChecked());
    }
}
