package com.rennovik.app.home.myinfo.settings;

import static com.rennovik.app.sign.P02Support.click;
import static com.rennovik.app.sign.P02Support.firstToggle;
import static com.rennovik.app.sign.P02Support.signIn;
import static com.rennovik.app.sign.P02Support.type;
import static com.rennovik.app.sign.P02Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;
import com.rennovik.testsupport.TestServer;

import java.util.ArrayList;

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
        signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void notificationSettingIsKept() {
        NotificationSettingActivity first = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        NotificationSettingBinding binding = (NotificationSettingBinding) first.binding;
        waitFor(() -> firstToggle(binding.notifySwitch5) != null);
        CompoundButton toggle = firstToggle(binding.notifySwitch5);
        assertNotNull(toggle);
        boolean changed = !toggle.isChecked();
        toggle.performClick();
        waitFor(() -> false);

        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        NotificationSettingBinding binding2 = (NotificationSettingBinding) again.binding;
        waitFor(() -> firstToggle(binding2.notifySwitch5) != null);
        assertEquals(changed, firstToggle(binding2.notifySwitch5).isChecked());
    }

    @Test
    public void keywordAlertIsKept() {
        KeywordNotificationActivity first = Robolectric.buildActivity(KeywordNotificationActivity.class).setup().get();
        waitFor(() -> false);
        type(first, R.id.et_input, "보드게임");
        click(first, R.id.btn_add_keyword);
        waitFor(() -> false);

        KeywordNotificationActivity again = Robolectric.buildActivity(KeywordNotificationActivity.class).setup().get();
        FlexboxLayout keywords = again.findViewById(R.id.lay_keywords);
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            keywords.findViewsWithText(found, "보드게임", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertFalse(found.isEmpty());
    }
}
