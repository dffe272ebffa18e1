/*
 * Handles a dialog cancel with one of four actions fixed at construction: finishing the context as
 * an activity, delegating to finishOnCancel, calling setSocialChecked on the account screen, or
 * logging out from the password screen. The single target is stored as Object and cast back in
 * onCancel according to kind.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.rennovik.app.core.network.models.ServerCheckElementKt;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public DialogCancelListener(Activity target) {
        this.kind = 1;
        this.target = target;
    }

    public DialogCancelListener(AccountFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public DialogCancelListener(ChangePasswordFragment target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Java picks the more specific Activity overload for an Activity-typed argument, so kind 0
     * only arises from a Context-typed reference. onCancel still casts it to Activity, which
     * throws for any other Context.
     */
    public DialogCancelListener(Context target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        switch (kind) {
            case 0: {
                Context context = ((Context)target);
                Intrinsics.checkNotNullParameter(context, "$it");
                ((Activity)context).finish();
                return;
            }
            case 1: {
                // The only branch that uses the cancelled dialog, handing it to finishOnCancel
                // with the activity.
                ServerCheckElementKt.finishOnCancel(((Activity)target), it);
                return;
            }
            case 2: {
                AccountFragment fragment = ((AccountFragment)target);
                int defaultIndex = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String socialType = fragment.socialType;
                // A null social type is replaced by the empty string before setSocialChecked(true,
                // ...) is called.
                if (socialType == null) {
                    socialType = "";
                }
                fragment.setSocialChecked(true, socialType);
                return;
            }
            case 3: {
                ChangePasswordFragment fragment = ((ChangePasswordFragment)target);
                int DEFAULT_CODE = ChangePasswordFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.logout();
                return;
            }
        }
    }
}
