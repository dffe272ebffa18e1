package com.rennovik.app.home.myinfo.settings.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.cynovio.android.ocr.creditcard.CreditCardResult;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import app.callback.CardInfo;
import secure.buffers.SecureString2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** J52-J53: a scanned card is confirmed, saved with its owner's details and listed among the payment methods. */
@RunWith(HostRunner.class)
public class PaymentMethodsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    private static SecureString2 secure(String s) {
        return new SecureString2(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void scannedCardIsSavedAndListed() {
        CardScanActivity scan = Ui.start(CardScanActivity.class,
                new Intent(context, CardScanActivity.class).putExtra("ExtraParameterPath", "/settings/payment"));
        scan.onCardRecognized(new CreditCardResult(null, null, null, secure("5555444433332222"), null,
                new CreditCardResult.ExpirationValue(secure("1229"), 1.0, null), null));
        CardInfo confirm = Ui.fragment(scan, CardInfo.class);
        Ui.waitForText(confirm, "5555");
        Ui.click(confirm.getBinding().tvPositive);
        Ui.waitFor(scan::isFinishing);

        Intent scanned = shadowOf(scan).getResultIntent();
        assertEquals("5555444433332222", scanned.getStringExtra("ExtraParameterCardNumber"));
        PaymentItem card = new PaymentItem();
        card.setCardNumber(scanned.getStringExtra("ExtraParameterCardNumber"));
        card.setExpiredMonth(scanned.getStringExtra("ExtraParameterExpiredMonth"));
        card.setExpiredYear(scanned.getStringExtra("ExtraParameterExpiredYear"));
        PaymentCardAddActivity add = Ui.start(PaymentCardAddActivity.class,
                new PaymentCardAddActivity.PaymentCardAddContract().createIntent(context, card));
        Ui.type(add.getBinding().birthLayoutEdit, "940101");
        Ui.type(add.getBinding().passwordLayoutEdit, "12");
        Ui.click(add.getBinding().saveButton);
        Ui.waitFor(add::isFinishing);

        PaymentActivity methods = Ui.start(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        Ui.waitForText(methods, "2222");
        Ui.waitForText(methods, "1234");
    }
}
