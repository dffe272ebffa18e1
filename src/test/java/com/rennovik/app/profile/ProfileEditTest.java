/*
 * Checks that the name and introduction screens save their edits and that the signed-in user's
 * profile then shows them. Each screen is built directly from its contract's intent carrying the
 * current value. The new text is typed and the save control clicked, and the test waits for the
 * activity to finish. Because of that wait, the profile load at the end runs after both saves.
 */
package com.rennovik.app.profile;

import static com.rennovik.testsupport.Ui.click;
import static com.rennovik.testsupport.Ui.openProfile;
import static com.rennovik.testsupport.Ui.signIn;
import static com.rennovik.testsupport.Ui.type;
import static com.rennovik.testsupport.Ui.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroActivity;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameActivity;
import com.rennovik.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

/** J65, J56: the user changes their name and introduction and their profile shows them. */
@RunWith(HostRunner.class)
public class ProfileEditTest {
    /**
     * Application context, used to build both contracts' intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void nameAndIntroductionAreSavedAndShown() {
        signIn("minji@example.com", "rennovik123");

        ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class,
                new ChangeNameActivity.NameContract().createIntent(context, "김민지")).setup().get();
        // With the name still equal to the current one, the toolbar button starts disabled. The
        // click below only takes effect once typing a different name has enabled it.
        assertEquals(false, name.findViewById(R.id.tv_toolbar_button).isEnabled());
        type(name, R.id.et_name, "민지킴");
        click(name.findViewById(R.id.tv_toolbar_button));
        // The activity finishing is the sign that the save went through, so the introduction
        // screen opens only after it.
        waitFor(name::isFinishing);

        ChangeIntroActivity intro = Robolectric.buildActivity(ChangeIntroActivity.class,
                new ChangeIntroActivity.IntroContract().createIntent(context, "")).setup().get();
        type(intro, R.id.et_intro, "그림책을 좋아합니다");
        // The save control lives in the fragment's binding, so the first hosted fragment is
        // fetched and cast to reach it.
        ChangeIntroFragment introFragment = (ChangeIntroFragment) intro.getSupportFragmentManager().getFragments().get(0);
        // On this screen the count text's click is what submits, in the way the toolbar button
        // does on the name screen.
        click(introFragment.getBinding().introCountText);
        waitFor(intro::isFinishing);

        // The profile is opened only after both screens finished, so it loads the saved name and
        // introduction.
        ProfileFragment fragment = openProfile("minji");
        assertEquals("민지킴", fragment.getBinding().tvName.getText().toString());
        assertEquals("그림책을 좋아합니다", fragment.getBinding().tvIntro.getText().toString());
    }
}
