/*
 * Signs in against the stub server with a token lifetime of "2" and waits three seconds. It then
 * opens the pledges screen by deep link, waits for a pledge title, and checks that the stored
 * token no longer matches the one saved at sign-in.
 */
package network2;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.home.backing.BackingTabWrapperActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** An expired access token is refreshed on the server's 401 and the call is retried with the new one. */
@RunWith(HostRunner.class)
public class TokenRefreshTest {
    @After
    public void tearDown() {
        // Clearing the property keeps the short token lifetime from carrying over to later tests
        // that run in the same JVM.
        System.clearProperty("stub.tokenTtl");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheScreenLoads() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // This is set before TestServer.start and sign-in, so the token issued at sign-in is made
        // under this lifetime.
        System.setProperty("stub.tokenTtl", "2");
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        String signedIn = SharedPreferenceExtentionKt.getToken(context);
        assertNotNull(signedIn);
        // Real time has to pass for the sign-in token to expire before the next request.
        Thread.sleep(3000);

        Ui.link("rennovik://rennovik.view/pledges");
        BackingTabWrapperActivity pledges = Ui.follow(BackingTabWrapperActivity.class);
        Ui.waitForText(pledges, "2025 하루 플래너");
        // The screen text alone would also appear with a token that still works, so a changed
        // stored token is what shows a refresh took place.
        assertNotEquals(signedIn, SharedPreferenceExtentionKt.getToken(context));
    }
}
