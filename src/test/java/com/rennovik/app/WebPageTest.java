/*
 * Three separate checks on web screens and ads, each against a freshly started test server: a web
 * view screen loads the address from its url extra and registers a JavaScript interface named
 * RennovikApp; a signed-in opening of a project by id leads to the adult verification page; and a
 * listed ad on a discover detail page starts the advertisement service with its request.
 */
package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.rennovik.app.core.network.models.AdRequest;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.home.discover.DiscoverDetailFragment;
import com.rennovik.app.home.discover.DiscoverFragment;
import com.rennovik.app.home.AdvertisementService;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

/** J07-J09: a listed ad starts the ad service; the web pages load their address with the app's bridge. */
@RunWith(HostRunner.class)
public class WebPageTest {
    @Test
    public void webPageLoadsWithBridge() {
        // The address that start returns is used as a prefix and joined straight to a path.
        String url = TestServer.start() + "notices";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.getBinding().webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // A missing bridge fails with its own message rather than a bare null assertion.
        if (shadowOf(webView).getJavascriptInterface("RennovikApp") == null) {
            throw new AssertionError("no RennovikApp bridge");
        }
    }

    @Test
    public void adultOnlyProjectOpensAdultVerification() {
        String server = TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
        Ui.start(ProjectDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("ExtraParameterProjectId", "night-makgeolli"));
        AdultVerificationWebViewActivity activity = Ui.follow(AdultVerificationWebViewActivity.class);
        assertEquals(server + "adult-verification", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void listedAdStartsTheAdService() {
        TestServer.start();
        MainActivity main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Selecting tab 2 puts the discover fragment on screen for the text click below.
        main.selectTab(2);
        Ui.clickText(Ui.fragment(main, DiscoverFragment.class), "디자인");
        DiscoverDetailActivity detail = Ui.follow(DiscoverDetailActivity.class);
        Ui.waitForText(Ui.fragment(detail, DiscoverDetailFragment.class), "보태니컬 아트 프린트");
        ComponentName service = new ComponentName(RuntimeEnvironment.getApplication(), AdvertisementService.class);
        Intent[] started = new Intent[1];
        // getNextStartedService takes each recorded service off the queue, so the polling skips
        // services other than the ad service until one matches; the array lets the lambda hand the
        // match out.
        Ui.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && service.equals(started[0].getComponent()));
        AdRequest request = started[0].getParcelableExtra("ExtraParameterAdParam");
        assertEquals("campaign-botanical", request.getCid());
        // nameUUIDFromBytes builds a name-based version 3 UUID, so the expected id is the same on
        // every run.
        assertEquals(java.util.UUID.nameUUIDFromBytes("108".getBytes()).toString(), request.getPid()); // the project's id, its one key
    }
}
