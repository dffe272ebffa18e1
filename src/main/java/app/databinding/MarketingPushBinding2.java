/*
 * Binds the marketing push dialog (two buttons, an alarm image and two explanation texts), with
 * clicks calling back into the hosting MarketingPushFragment. The constructor creates two
 * ClickHandlers with source ids 1 and 2 and marks the listener bit dirty, so the first
 * executeBindings attaches them to the buttons. setVariable stores the fragment, which each click
 * reads at the moment it happens; with no fragment set, clicks do nothing. One button dismisses
 * the dialog and may show a toast, and the other opens the system notification settings for the
 * app before dismissing.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import callback.ClickHandler;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.dialog.MarketingPushFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class MarketingPushBinding2 extends MarketingPushBaseBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Source id 1 opens notification settings; attached to negativeButton.
     */
    public final View.OnClickListener settingsClickListener;

    /**
     * Source id 2 dismisses the dialog; attached to positiveButton.
     */
    public final View.OnClickListener dismissClickListener;

    /**
     * Bit 0x1 marks a new fragment and 0x2 a full invalidation; only 0x2 reattaches the button
     * listeners.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_alarm, 3);
        viewIdMap.put(R.id.tv_explain, 4);
        viewIdMap.put(R.id.tv_sub_explain, 5);
    }

    public MarketingPushBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Six slots: the root in 0, the two buttons in 1 and 2, and the ids listed in viewIdMap in
        // 3 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private MarketingPushBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (TBButton) objects[2], (TBButton) objects[1], (ImageView) objects[3], (TextView) objects[4], (TextView) objects[5]
    );
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        settingsClickListener = new ClickHandler(this, 1);
        dismissClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(this.dismissClickListener);
            this.negativeButton.setOnClickListener(this.settingsClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; the fragment is read at click time, so the 0x1 bit needs no work
        // in executeBindings.
        if (26 == variableId) {
            this.marketingFragment = (MarketingPushFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // result becomes true exactly when a fragment is set, which serves as the null guard in
        // both cases.
        boolean result = false;
        switch(sourceId) {
            case 2: {
                MarketingPushFragment marketingFragment = this.marketingFragment;
                if (marketingFragment != null) {
                    result = true;
                }
                if (result) {
                    marketingFragment.trackNotificationModal(false);
                    Bundle arguments = marketingFragment.getArguments();
                    // areEqual is null-safe, so missing arguments or a missing flag still show the
                    // toast; only the exact flag ONLY_SHOW_SYSTEM_PUSH skips it.
                    String flag = arguments != null ? arguments.getString("ExtraParameterFlag") : null;
                    if (!Intrinsics.areEqual(flag, "ONLY_SHOW_SYSTEM_PUSH")) {
                        FragmentActivity activity = marketingFragment.requireActivity();
                        ContextExtensionsKt.showMarketingToast(activity, null);
                    }
                    // Dismissal happens whether or not the toast was shown.
                    marketingFragment.dismiss();
                }
                break;
            }
            case 1: {
                MarketingPushFragment marketingFragment = this.marketingFragment;
                if (marketingFragment != null) {
                    result = true;
                }
                if (result) {
                    // requireActivity throws if the fragment has no activity, so this path relies
                    // on the dialog still being attached.
                    Context context = marketingFragment.requireActivity();
                    Intent intent = new Intent();
                    // The package extras differ before API 26
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    context.startActivity(intent);

                    marketingFragment.trackNotificationModal(true);

                    // The cancel callback is optional and runs before the dialog is dismissed.
                    Function0<Unit> callback = marketingFragment.getOnCancelCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    marketingFragment.dismiss();
                }
                break;
            }
        }
    }
}
