package com.rennovik.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.rennovik.app.core.network.models.AdRequest;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.home.AdvertisementService;
import com.rennovik.testsupport.TestServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.rennovik.start.HostRunner;

/** J07-J09: ad events start the ad service; the web pages load their address with the app's bridge. */
@RunWith(HostRunner.class)
public class WebPageTest {
    @Test
    public void webPageLoadsWithBridge() {
        String url = TestServer.start() + "notices";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.getBinding().webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        if (shadowOf(webView).getJavascriptInterface("RennovikApp") == null) {
            throw new AssertionError("no RennovikApp bridge");
        }
    }

    @Test
    public void adultVerificationLoadsItsPage() {
        String server = TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdultVerificationWebViewActivity.class)
                .putExtra("url", "https://www.app.example/adult-verification");
        AdultVerificationWebViewActivity activity = Robolectric.buildActivity(AdultVerificationWebViewActivity.class, intent).setup().get();
        assertEquals(server + "adult-verification", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void adEventStartsTheAdService() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ContextExtensionsKt.startAdService(context, 0, "moon-lamp", "campaign-1", "m-ad", "v", null);
        Intent started = shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(AdvertisementService.class.getName(), started.getComponent().getClassName());
        AdRequest request = started.getParcelableExtra("ExtraParameterAdParam");
        assertEquals("campaign-1", request.getCid());
        assertEquals(0, request.getPos());
    }
}
