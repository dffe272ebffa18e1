/*
 * Covers the card-scan step of adding a card. Each test starts the add-card screen, taps the terms
 * layout to get the scan intent and starts the scan activity from it by hand. The scan's result
 * code and intent are then fed back to the add screen with receiveResult, because Robolectric does
 * not carry results between activities by itself. Closing the scan leads to typing the card in and
 * saving it; a recognised card leads to a filled form.
 */
package com.rennovik.app.home.myinfo.settings.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cynovio.android.ocr.creditcard.CreditCardResult;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import app.callback.CardInfo;
import app.databinding.AddCardBinding;
import secure.buffers.SecureString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J53: the card scan opened from the add-card screen: a card it reads fills the form; closed, the card is typed in by hand, saved and listed. */
@RunWith(HostRunner.class)
public class PaymentMethodsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Granted before any activity starts, so the scan screen's camera permission check passes.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    /**
     * Moves focus to the field before typing into it, as a user's tap on it would.
     */
    private static void enter(View field, String text) {
        field.requestFocus();
        Ui.type(field, text);
    }

    @Test
    public void cardTypedAfterClosingTheScanIsSavedAndListed() {
        PaymentCardAddActivity add = Ui.start(PaymentCardAddActivity.class,
                new PaymentCardAddActivity.PaymentCardAddContract().createIntent(context, null));
        Ui.click(add.getBinding().termsLayout);
        Intent scanIntent = Ui.next(CardScanActivity.class);
        CardScanActivity scan = Ui.start(CardScanActivity.class, scanIntent);
        // Pressing back on the scan screen closes it without a card, which finishes it with
        // RESULT_CANCELED.
        scan.getOnBackPressedDispatcher().onBackPressed();
        Ui.waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        // Hands the cancelled scan's result to the add screen, which reacts by putting focus on
        // the first card number field, the state the wait below checks.
        shadowOf(add).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Ui.waitFor(add.getBinding().etCardNum1::hasFocus);

        enter(add.getBinding().etCardNum1, "5555");
        enter(add.getBinding().expiryEdit, "4444");
        enter(add.getBinding().birthEdit, "3333");
        enter(add.getBinding().passwordEdit, "2222");
        enter(add.getBinding().cardNumberLayoutEdit, "12");
        enter(add.getBinding().expiryLayoutEdit, "29");
        enter(add.getBinding().birthLayoutEdit, "940101");
        enter(add.getBinding().passwordLayoutEdit, "12");
        Ui.click(add.getBinding().saveButton);
        Ui.waitFor(add::isFinishing);
        // The add screen's text is the failure message, so a failed save shows what the form was
        // displaying.
        assertEquals(Ui.text(add), Activity.RESULT_OK, shadowOf(add).getResultCode());

        PaymentActivity methods = Ui.start(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        Ui.waitForText(methods, "2222");
        Ui.waitForText(methods, "1234");
    }

    @Test
    public void cardReadByTheScanFillsTheForm() {
        PaymentCardAddActivity add = Ui.start(PaymentCardAddActivity.class,
                new PaymentCardAddActivity.PaymentCardAddContract().createIntent(context, null));
        Ui.click(add.getBinding().termsLayout);
        Intent scanIntent = Ui.next(CardScanActivity.class);
        CardScanActivity scan = Ui.start(CardScanActivity.class, scanIntent);
        // what the device's recognition engine hands the scan's result listener
        scan.onCardRecognized(new CreditCardResult(null, null, null, new SecureString("5555444433332222".getBytes()), null,
                new CreditCardResult.ExpirationValue(new SecureString("12/29".getBytes()), 1, null), null));
        // The recognised card is shown in a CardInfo fragment, and its negative button is what
        // closes the scan with the card as its result.
        Ui.click(((AddCardBinding) Ui.fragment(scan, CardInfo.class).getBinding()).tvNegative);
        Ui.waitFor(scan::isFinishing);
        shadowOf(add).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        // The 16 digits 5555444433332222 land in four-digit groups: 5555 in etCardNum1, the last
        // group 2222 in passwordEdit, and the month 12 of 12/29 in cardNumberLayoutEdit.
        assertEquals("5555", add.getBinding().etCardNum1.getText().toString());
        assertEquals("2222", add.getBinding().passwordEdit.getText().toString());
        assertEquals("12", add.getBinding().cardNumberLayoutEdit.getText().toString());
    }
}
