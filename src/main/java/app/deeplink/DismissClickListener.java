/*
 * Provides shared, stateless dialog handlers keyed by kind. Kinds 0, 1, 4 and 5 dismiss the
 * dialog, and kinds 2 and 3 leave it alone. The six constants cover kinds 0 to 5, so callers can
 * reuse them instead of allocating new listeners.
 */
package app.deeplink;

import android.content.DialogInterface;

import com.rennovik.app.home.backing.BackingCancelActivity;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;
import com.rennovik.app.project.PaymentActivity;
import com.rennovik.app.project.community.CommunityDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * The constructor is public, so any int is accepted. Values other than 0 to 4 fall to default
     * and dismiss.
     */
    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    public static final DismissClickListener DISMISS = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_ADDRESS = new DismissClickListener(3);
    public static final DismissClickListener DISMISS_BACKING = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_COMMUNITY = new DismissClickListener(5);
    public static final DismissClickListener DISMISS_PAYMENT = new DismissClickListener(4);
    public static final DismissClickListener DISMISS_PHONE = new DismissClickListener(2);

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Kind 0 tolerates a null dialog. Kinds 1, 4 and 5 throw on null through
                // checkNotNullParameter.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                int defaultValue = BackingCancelActivity.DialogListener.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "arg0");
                dialog.dismiss();
                return;
            }
            case 2: {
                // Kinds 2 and 3 take no action on the dialog.
                return;
            }
            case 3: {
                int initialCode = AddressPickActivity.initialCode;
                return;
            }
            case 4: {
                int defaultValue = PaymentActivity.DialogListener.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "arg0");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "arg0");
                dialog.dismiss();
                return;
            }
        }
    }
}
