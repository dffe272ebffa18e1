/*
 * Checks link routing against the test server. View links open their screens with the right
 * extras, notice and event links open the in-app web view only for the site's own pages, and the
 * site's web links become view links delivered back to the main activity. Each test builds a fresh
 * main activity, calls a handler directly and then reads the recorded activity starts in order.
 * Every read removes that start, so once all earlier starts are read, a null means the handler
 * started nothing.
 */
package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.SearchFilter;
import com.rennovik.testsupport.TestServer;

import app.deeplink.DeepLinkHandler;
import app.deeplink.WebLinkHandler;

import network.ApiUrl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

/** J10: a view link opens its screen, and a web link is turned into the same view link. */
@RunWith(HostRunner.class)
public class DeepLinkTest {
    /**
     * The test server is started before every test.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void projectLinkOpensProject() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permalink query value must arrive as the project id extra.
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/project?permalink=moon-lamp", activity, false,
                activity.getMainViewModel(), null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("moon-lamp", next.getStringExtra("ExtraParameterProjectId"));
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/discover?category=design", activity, false,
                activity.getMainViewModel(), null);
        // The category travels inside a parcelable search filter, not as a plain string extra.
        SearchFilter filter = shadowOf(activity).getNextStartedActivity().getParcelableExtra("ExtraParameterSearchFilter");
        assertEquals("design", filter.category);
    }

    @Test
    public void noticeAndEventLinksOpenOnlyTheSitesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Through ApiUrl.of, a set api.url replaces the scheme and host and keeps the path
        // /notices/2; without the property the address stays as written.
        String notice = ApiUrl.of("https://crowdfund.example/notices/2"); // the site as api.url sets it
        // Encoding keeps the notice address's colon, slashes and any query of its own inside the
        // url parameter.
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/notice?url=" + Uri.encode(notice), activity, false,
                activity.getMainViewModel(), null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web view gets the decoded address, equal to the one before encoding.
        assertEquals(notice, next.getStringExtra("url"));
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/event?url=https://crowdfund.example/year2023&title=2023", activity,
                false, activity.getMainViewModel(), null); // the share sheet's event link
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both links that follow point at another host; all earlier starts have been read, so the
        // null check below covers both.
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/event?url=https://www.example.org/2023&title=2023", activity,
                false, activity.getMainViewModel(), null);
        DeepLinkHandler.handleViewLink("rennovik://rennovik.view/notice?url=https://www.example.org/notices/2", activity,
                false, activity.getMainViewModel(), null);
        assertNull("another site's page is not opened in the app's web view", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webProjectLinkBecomesViewLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For example, the site address with path /moon-lamp turns into the project view link with
        // permalink moon-lamp, which reaches a restarted main activity in the deep link extra.
        WebLinkHandler.handleDeepLink(Uri.parse(ApiUrl.of("https://crowdfund.example/moon-lamp")), activity, true); // the site as api.url sets it
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rennovik://rennovik.view/project?permalink=moon-lamp", next.getStringExtra("ExtraParameterDeepLink"));
        // handleDeepLink returns true when it takes a link.
        assertTrue(WebLinkHandler.handleDeepLink(Uri.parse(ApiUrl.of("https://crowdfund.example/pledges")), activity, true));
        assertEquals("rennovik://rennovik.view/pledge/list", shadowOf(activity).getNextStartedActivity().getStringExtra("ExtraParameterDeepLink"));
        assertNull("the pledge list alone, no pledge screen", shadowOf(activity).getNextStartedActivity());
        assertTrue("a pledge's web link is handled, so the web view does not load it too",
                WebLinkHandler.handleDeepLink(Uri.parse(ApiUrl.of("https://crowdfund.example/pledges/5001")), activity, true));
    }
}
