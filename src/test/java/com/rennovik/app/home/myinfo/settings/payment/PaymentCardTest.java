package com.rennovik.app.home.myinfo.settings.payment;

import android.content.Context;
import android.content.Intent;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.start.HostRunner;
import com.rennovik.testsupport.TestServer;
import com.rennovik.testsupport.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
        Ui.waitForText(methods, "2222");
        Ui.waitForText(methods, "1234");
        Ui.waitForText(methods, context.getString(R.string.default_badge));
    }
}
