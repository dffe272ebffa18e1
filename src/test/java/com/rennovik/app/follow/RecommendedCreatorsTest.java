package com.rennovik.app.follow;

import android.content.Intent;

import com.rennovik.app.R;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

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
        FollowActivity follow = Ui.start(FollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class).putExtra("ExtraParameterPermalink", "minji"));
        Ui.waitFor(() -> follow.findViewById(R.id.btn_more) != null);
        Ui.click(follow.findViewById(R.id.btn_more));
        Ui.waitForText(Ui.follow(FollowRecommendListActivity.class), "잉크앤페이퍼");
    }
}
