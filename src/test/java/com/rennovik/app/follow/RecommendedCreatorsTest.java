/*
 * Signs in, turns off the activity-follow switch in the notification settings, then opens the
 * following list, which must then show the turn-off notice. The notice's link is invoked and the
 * settings screen it starts is taken, and the more button leads to the recommended creators list,
 * which must show an expected name.
 */
package com.rennovik.app.follow;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import app.databinding.NotificationSettingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J61: my following list's pledged-creators section opens the recommended creators. */
@RunWith(HostRunner.class)
public class RecommendedCreatorsTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void moreCreatorsOpensTheRecommendedList() {
        NotificationSettingActivity settings = Ui.start(NotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        // The switch group is reached through the settings screen's binding cast to its generated
        // binding class; child 1 of its layout holds the switch toggled below.
        ViewGroup activityGroup = ((NotificationSettingBinding) settings.binding).notifySwitch1.binding.linearLayout;
        Ui.waitFor(() -> activityGroup.getChildCount() > 1);
        Ui.click(Ui.find(activityGroup.getChildAt(1), CompoundButton.class)); // "Setting activity follow" off
        FollowActivity follow = Ui.start(FollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class).putExtra("ExtraParameterPermalink", "minji"));
        Ui.waitForText(follow, RuntimeEnvironment.getApplication().getString(R.string.turn_off_notification_follow));
        TextView banner = follow.findViewById(R.id.tv_notification); // its linked words open the notification settings
        ((Spanned) banner.getText()).getSpans(0, banner.length(), ClickableSpan.class)[0].onClick(banner);
        // The settings screen started by the link is taken before the test goes on with the
        // following list.
        Ui.next(NotificationSettingActivity.class);
        Ui.waitFor(() -> follow.findViewById(R.id.btn_more) != null);
        Ui.click(follow.findViewById(R.id.btn_more));
        Ui.waitForText(Ui.follow(FollowRecommendListActivity.class), "잉크앤페이퍼");
    }
}
