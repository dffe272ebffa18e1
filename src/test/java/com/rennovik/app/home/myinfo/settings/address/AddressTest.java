/*
 * Runs the add-address flow against the stub server. The address list first shows the existing
 * address and the default badge, then the pick screen is started through its activity result
 * contract. The postcode web page is opened with a click, and the test calls the JavaScript
 * bridge's setAddress directly, as the page would; this fills the form and hides the web view. The
 * terms link in the consent hint is followed to a web page, the form is filled and submitted, and
 * a new address list must show the saved road address with its detail.
 */
package com.rennovik.app.home.myinfo.settings.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.rennovik.app.R;
import com.rennovik.app.WebViewActivity;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import app.databinding.AddressPickBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J54: an address found through the postcode page is saved and listed with the user's addresses. */
@RunWith(HostRunner.class)
public class AddressTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void newAddressIsSavedAndListed() {
        AddressActivity list = Ui.start(AddressActivity.class, new Intent(context, AddressActivity.class));
        // The existing address and the default badge must both be listed before a new address is
        // added.
        Ui.waitForText(list, "세종대로 110");
        Ui.waitForText(list, context.getString(R.string.default_badge));

        AddressPickActivity pick = Ui.start(AddressPickActivity.class,
                new AddressPickActivity.AddressPickContract().createIntent(context, null));
        assertFalse("the postcode page waits for its click", pick.getBinding().webView.isShown());
        Ui.click(pick.getBinding().viewDivider); // the postcode page takes the form's place
        // An instance of the inner bridge class is made on the pick activity so setAddress runs as
        // the page's JavaScript call would, with road address, lot address and postcode.
        pick.new JavascriptBridge().setAddress("서울특별시 마포구 월드컵북로 400", "서울특별시 마포구 상암동 1600", "03925");
        AddressPickBinding form = pick.getBinding();
        Ui.waitForText(form.layoutBottom, context.getString(R.string.agree_to_personal_data_terms_without_need));
        ((Spanned) form.tvHint.getText()).getSpans(0, form.tvHint.length(), ClickableSpan.class)[0].onClick(form.tvHint);
        // The first clickable span in the hint opens the terms, which arrive as a WebViewActivity
        // intent.
        Intent terms = Ui.next(WebViewActivity.class);
        assertEquals(network.ApiUrl.of(terms.getStringExtra("url")), // the terms load from the server api.url names
                shadowOf(Ui.start(WebViewActivity.class, terms).getBinding().webView).getLastLoadedUrl());
        Ui.waitForText(form.etAddress, "월드컵북로 400");
        assertFalse(form.webView.isShown()); // the picked address closes the page and brings the form back
        assertTrue(form.layoutMiddle.isShown());
        Ui.type(form.etPhone, "김민지");
        Ui.type(form.etName, "5층");
        Ui.type(form.etZipCode, "01012345678");
        form.cbSecond.setChecked(true);
        Ui.click(form.tvSubmit);
        // Waits for the pick screen to finish after the submit.
        Ui.waitFor(pick::isFinishing);

        // A new list activity loads again from the server, so this text, the road address followed
        // by the detail typed above, is the saved entry.
        Ui.waitForText(Ui.start(AddressActivity.class, new Intent(context, AddressActivity.class)), "월드컵북로 400 5층");
        AddressPickActivity another = Ui.start(AddressPickActivity.class,
                new AddressPickActivity.AddressPickContract().createIntent(context, null));
        Ui.waitFor(another.getBinding().layoutBottom::isShown);
        assertFalse("consent given once is asked again", another.getBinding().layoutBottom.isShown());
    }
}
