package com.rennovik.app.home.backing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.rennovik.app.MainActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.dispatch3.DispatchRunnable;

/** J49-J51: my pledges list opens a pledge's page; a cancelled pledge's page opens from the main screen. */
@RunWith(HostRunner.class)
public class BackingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void pledgeListOpensThePledgePage() {
        Ui.link("rennovik://rennovik.view/pledges");
        BackingTabWrapperActivity pledges = Ui.follow(BackingTabWrapperActivity.class);
        Ui.clickText(pledges, "2025 하루 플래너");

        BackingActivity pledge = Ui.follow(BackingActivity.class);
        WebView web = pledge.getBinding().webView;
        assertEquals(server + "pledges/5001", shadowOf(web).getLastLoadedUrl());

        // the page's client hands each request to the dispatcher: the pledge's own page stays, the pledges page leaves
        // for the app's pledge list
        new DispatchRunnable(web, pledge).run();
        assertFalse(pledge.getNavigated());
        web.loadUrl(server + "pledges");
        new DispatchRunnable(web, pledge).run();
        Ui.follow(MainActivity.class);
        Ui.follow(BackingTabWrapperActivity.class);
    }

    @Test
    public void cancelledPledgeOpensFromTheMainScreen() {
        Ui.start(MainActivity.class, new Intent(context, MainActivity.class)
                .putExtra("url", "https://crowdfund.example/pledges/canceled/5001"));
        BackingCancelActivity cancelled = Ui.follow(BackingCancelActivity.class);
        assertEquals("5001", cancelled.getPledgeId());
        WebView web = cancelled.getBinding().webView;
        assertEquals(server + "pledges/canceled/5001", shadowOf(web).getLastLoadedUrl());

        // the dispatcher leaves the page itself as it is, and takes a deeper pledge page back to the pledge's page
        new DispatchRunnable(web, cancelled).run();
        assertEquals(server + "pledges/canceled/5001", shadowOf(web).getLastLoadedUrl());
        web.loadUrl(server + "pledges/5001/receipt");
        new DispatchRunnable(web, cancelled).run();
        assertEquals(server + "pledges/5001", shadowOf(web).getLastLoadedUrl());

        // the page's window.open gets a popup web view, whose page starts with no favicon, as a page's usually does
        WebView.WebViewTransport transport = web.new WebViewTransport();
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popup = transport.getWebView();
        shadowOf(popup).getWebViewClient().onPageStarted(popup, server + "pledges/5001/receipt", null);
        assertEquals(popup, cancelled.getBinding().bottomContainer.getChildAt(cancelled.getBinding().bottomContainer.getChildCount() - 1));
    }
}
