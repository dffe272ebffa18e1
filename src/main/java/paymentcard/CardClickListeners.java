package paymentcard;

import android.view.View;

/**
 * Click listeners of a payment method row. noOp takes a tap without acting on it.
 */
public final class CardClickListeners {
    public static final View.OnClickListener noOp = view -> {
    };

    private CardClickListeners() {
    }
}
