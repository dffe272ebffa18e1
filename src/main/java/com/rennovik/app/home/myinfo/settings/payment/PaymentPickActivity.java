/*
 * Lets the user pick or add a payment method and hands it back to the caller as a PaymentItem.
 * restoreState registers launchers for the account and card add screens, whose non-null result is
 * returned and finishes this activity. It also registers a card-scan launcher, whose outcome opens
 * the card form, prefilled on OK and empty on cancel. A permission result for request code 2
 * chooses between the scan screen and the empty card form, and PaymentPickContract launches this
 * activity and reads the item back.
 */
package com.rennovik.app.home.myinfo.settings.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.PaymentItem;

import app.callback.PaymentPickActivityBase;

import app.databinding.PaymentPickBinding;

public final class PaymentPickActivity extends PaymentPickActivityBase {
    /**
     * All three launchers are set in restoreState; the null checks below cover uses before that
     * has run.
     */
    public ActivityResultLauncher<PaymentItem> addAccountLauncher;
    public ActivityResultLauncher<PaymentItem> addCardLauncher;
    public ActivityResultLauncher<Intent> scanLauncher;
    public PaymentPickActivity() { super(R.layout.activity_payment_pick); }
    @Override public String getToolbarTitle() {
        return getString(R.string.add_payment_account);
    }
    @Override public void loadData() { }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled; other codes just reach super.
        switch (requestCode) {
            case 2: {
                if (grantResults.length != 0) {
                    for (int index = 0; index < permissions.length; index++) {
                        int grantResult = grantResults[index];
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as
                        // denied. One denial opens the empty card form and returns, while an empty
                        // grant array or all-granted results go on to the scanner.
                        if (grantResult != 0) {
                            // Without the permission, fall back to entering the card by hand
                            ContextExtensionsKt.showToastResource(this, R.string.toast_msg_card_permission_allow);
                            // Every field but the "/settings" path is null, so the card form opens
                            // empty.
                            if (addCardLauncher != null)
                                addCardLauncher.launch(new PaymentItem(null, null, null, null, null, null, null, null, null, "/settings"), null);
                            return;
                        }
                    }
                }
                if (scanLauncher != null) {
                    Intent intent = new Intent(this, CardScanActivity.class);
                    intent.putExtra("ExtraParameterPath", "/settings");
                    scanLauncher.launch(intent, null);
                }
                break;
            }
        }
    }
    @Override public void restoreState(Bundle savedState) {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // relies on restoreState running during creation. Both add launchers share resultCallback.
        addAccountLauncher = registerForActivityResult(new PaymentAddAccountActivity.AddAccountContract(), resultCallback);
        addCardLauncher = registerForActivityResult(new PaymentCardAddActivity.PaymentCardAddContract(), resultCallback);
        scanLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override public void onActivityResult(ActivityResult result) {
                // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other code does nothing.
                switch (result.getResultCode()) {
                    case -1: {
                        // Prefill the card form with the scanned values
                        if (addCardLauncher != null) {
                            // Each value is null when no data intent came back. The three land in
                            // the item's month, year and card-number slots, in that order.
                            String cardNumber = result.getData() == null ? null : result.getData().getStringExtra("ExtraParameterCardNumber");
                            String month = result.getData() == null ? null : result.getData().getStringExtra("ExtraParameterExpiredMonth");
                            String year = result.getData() == null ? null : result.getData().getStringExtra("ExtraParameterExpiredYear");
                            addCardLauncher.launch(new PaymentItem(null, null, null, null, null, null, month, year, cardNumber, "/settings"), null);
                        }
                        break;
                    }
                    case 0: {
                        if (addCardLauncher != null)
                            addCardLauncher.launch(new PaymentItem(null, null, null, null, null, null, null, null, null, "/settings"), null);
                        break;
                    }
                }
            }
        });
    }
    @Override public void initListeners() { ((PaymentPickBinding) getBinding()).setActivity(this); }
    /**
     * Shared by the account and card launchers. A null result leaves this activity open.
     */
    public final ActivityResultCallback<PaymentItem> resultCallback = new ActivityResultCallback<PaymentItem>() {
        @Override public void onActivityResult(PaymentItem result) {
            if (result != null) {
                Intent intent = new Intent();
                intent.putExtra("ExtraParameterPaymentItem", result);
                // RESULT_OK matches the check in PaymentPickContract.parseResult, which reads the
                // same extra key.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    public static final class PaymentPickContract extends androidx.activity.result.contract.ActivityResultContract<Integer, PaymentItem> {
        /**
         * The Integer input is ignored.
         */
        @Override public Intent createIntent(Context context, Integer o) {
            return new Intent(context, PaymentPickActivity.class);
        }

        @Override public PaymentItem parseResult(int resultCode, Intent intent) {
            // A non-OK result and a missing intent both yield null.
            if (resultCode != RESULT_OK) return null;
            PaymentItem result;
            if (intent != null) {
                // S_V2 is API 32, so API 33 and later use the typed getParcelableExtra. Older
                // versions take the untyped value and keep it only if it is a PaymentItem,
                // otherwise returning null.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                    result = intent.getParcelableExtra("ExtraParameterPaymentItem", PaymentItem.class);
                else {
                    Parcelable abstractParce = intent.getParcelableExtra("ExtraParameterPaymentItem");
                    result = abstractParce instanceof PaymentItem ? (PaymentItem) abstractParce : null;
                }
            } else result = null;
            return result;
        }
    }
}
