package app.callback;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import com.rennovik.app.R;
import com.rennovik.app.core.network.request.AddCardRequest;

import app.databinding.AddCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the card number and expiry read by the scan ("ExtraParameterAddCardRequest") and asks the
 * user to confirm them. onResult gets TRUE to scan again (also when the dialog is cancelled) and
 * FALSE to keep the card.
 */
public final class CardInfo extends PaymentSubFragmentBase<AddCardBinding> {
    public static final int INITIAL_INDEX = 0;
    public Function1<? super Boolean, Unit> onResult;

    public CardInfo() {
        super(R.layout.fragment_card_scan_confirm_dialog);
    }

    @Override
    public void setupBinding() {
        AddCardRequest request;
        Bundle arguments = getArguments();
        if (arguments == null) {
            request = null;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            request = arguments.getParcelable("ExtraParameterAddCardRequest", AddCardRequest.class);
        } else {
            request = arguments.getParcelable("ExtraParameterAddCardRequest");
        }
        getBinding().setCardInfo(this);
        getBinding().setAddCardRequest(request);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        new CancelListener(this).onCancel(dialog);
    }
}
