/*
 * Adds payment methods through their screens against the stub server and reopens the payment list
 * to find them. The card test starts the add-card screen with a PaymentItem that already holds the
 * number and expiry, so only the birth date and the password digits are typed before saving. The
 * account test picks a bank in the spinner and first submits a short account number to get a field
 * error. It then moves the clock on a second, submits a long number, reaches the second step,
 * types a phone number and goes through the call agreement before finishing.
 */
package com.rennovik.app.home.myinfo.settings.payment;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** J52: a card entered with its owner's details is saved and listed among the payment methods. */
@RunWith(HostRunner.class)
public class PaymentCardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        Ui.signIn("minji@example.com", "rennovik123");
    }

    @Test
    public void addedCardIsListed() {
        // Card number and expiry go in through the contract's intent rather than being typed on
        // the form.
        PaymentItem card = new PaymentItem();
        card.setCardNumber("5555444433332222");
        card.setExpiredMonth("12");
        card.setExpiredYear("29");
        PaymentCardAddActivity add = Ui.start(PaymentCardAddActivity.class,
                new PaymentCardAddActivity.PaymentCardAddContract().createIntent(context, card));
        Ui.type(add.getBinding().birthLayoutEdit, "940101");
        Ui.type(add.getBinding().passwordLayoutEdit, "12");
        Ui.click(add.getBinding().saveButton);
        Ui.waitFor(add::isFinishing);

        PaymentActivity methods = Ui.start(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        // The last four digits of 5555444433332222, that is 2222, are what the list shows for this
        // card.
        Ui.waitForText(methods, "2222");
        Ui.waitForText(methods, "1234");
        Ui.waitForText(methods, context.getString(R.string.default_badge));
    }

    @Test
    public void accountAddedWithAPhoneNumberIsListed() {
        PaymentAddAccountActivity add = Ui.start(PaymentAddAccountActivity.class,
                new PaymentAddAccountActivity.AddAccountContract().createIntent(context, null));
        Ui.click(add.findViewById(R.id.tv_spinner_placeholder));
        // The bank spinner is set only after the placeholder has hidden, which happens once the
        // placeholder tap has taken effect.
        Ui.waitFor(() -> !add.findViewById(R.id.tv_spinner_placeholder).isShown());
        ((Spinner) add.findViewById(R.id.sp_bank)).setSelection(3);
        Ui.type(add, R.id.et_account_num, "12345");
        Ui.type(add, R.id.et_owner_name, "김민지");
        Ui.type(add, R.id.et_owner_code, "940101");
        Ui.click(add.findViewById(R.id.submit_button)); // a wrong number: its message shows under the account number
        TextInputLayout accountNum = add.findViewById(R.id.til_account_num);
        Ui.waitFor(() -> accountNum.getError() != null);
        org.junit.Assert.assertNotNull("a wrong account number is told under its field", accountNum.getError());
        // Moves Robolectric's clock on one second so that the second submit falls outside the
        // one-tap-a-second limit and is not dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button takes one tap a second
        Ui.type(add, R.id.et_account_num, "12345678901234");
        Ui.click(add.findViewById(R.id.submit_button));
        // Reaches the second-step fragment, which holds the phone field and the agreement views
        // used next.
        Ui.fragment(add, AddAccountStep2Fragment.class);
        Ui.type(add, R.id.et_phone, "01012345678"); // each keystroke sets the add button's colour
        Ui.click(add.findViewById(R.id.m_text_view1));
        Ui.waitFor(() -> add.findViewById(R.id.tv_ing_msg).isShown()); // the call is placed: its agreement id has come back
        Ui.click(add.findViewById(R.id.m_button));
        Ui.waitFor(add::isFinishing);

        PaymentActivity methods = Ui.start(PaymentActivity.class, new Intent(context, PaymentActivity.class));
        Ui.waitForText(methods, "04");
    }
}
