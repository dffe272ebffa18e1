/*
 * Wires the two click targets of the payment method picker to its activity. The constructor maps
 * six slots, builds two ClickHandler listeners with callback ids 1 and 2, and invalidates.
 * executeBindings then sets them on the content and root layouts when bit 2 is set. Callback 1
 * checks camera permission, plus storage on API 28 and below, and either requests the missing
 * permissions or starts the card scan screen. Callback 2 launches the activity's add-account
 * launcher. Both paths do nothing until setActivity has supplied an activity.
 */
package app.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentPickActivity;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import callback.ClickHandler;

public class PaymentPickBinding2 extends PaymentPickBinding implements ClickHandler.Listener {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are found by id; slots 1 and 2 are tagged views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_form, 3);
        sViewsWithIds.put(R.id.progressBarContainer, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener scanClickListener;
    public long dirtyFlags = -1;

    public PaymentPickBinding2(final DataBindingComponent clazz, View view) {

        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 6, null, sViewsWithIds));
    }

    private PaymentPickBinding2(DataBindingComponent clazz, View view, Object[] bindings) {

        super(clazz, view, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (ProgressBar) bindings[5], (ConstraintLayout) bindings[4]);

        rootLayout.setTag((Object) null);
        contentLayout.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback id picks the branch in _internalCallbackOnClick: id 2 runs the add-account
        // path and id 1 the scan path.
        cancelClickListener = new ClickHandler(this, 2);
        scanClickListener = new ClickHandler(this, 1);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // z only records whether an activity is set; with a null activity neither branch does
        // anything.
        boolean z = false;
        switch (i) {
            case 1:
                PaymentPickActivity pickActivity = this.activity;
                if (pickActivity != null) {
                    z = true;
                }
                if (z) {
                    // Storage permission is only needed up to Android 9
                    String[] permissions;
                    if (Build.VERSION.SDK_INT > 28) {
                        permissions = new String[]{"android.permission.CAMERA"};
                    } else {
                        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                    }
                    ArrayList<String> missingPermissions = new ArrayList<>();
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is
                    // held, and any other value adds it to the request list; for example, on API
                    // 30 with the camera denied, the list holds only the camera permission.
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(pickActivity, permission) != 0) {
                            missingPermissions.add(permission);
                        }
                    }
                    if (!missingPermissions.isEmpty()) {
                        // Request code 2 is what the activity's permission result will carry; this
                        // branch does not launch the scan, so scanning goes ahead here only on a
                        // later tap once every permission is held.
                        ActivityCompat.requestPermissions(pickActivity, missingPermissions.toArray(new String[0]), 2);
                    } else {
                        ActivityResultLauncher<Intent> scanLauncher = pickActivity.scanLauncher;
                        // A null launcher skips the launch with no feedback.
                        if (scanLauncher != null) {
                            Intent intent = new Intent(pickActivity, CardScanActivity.class);
                            // The extra key and value are plain strings, so the scan activity must
                            // read the same key.
                            intent.putExtra("ExtraParameterPath", "/settings");
                            scanLauncher.launch(intent, null);
                        }
                    }
                }
                break;
            case 2:
                pickActivity = this.activity;
                if (pickActivity != null) {
                    z = true;
                }
                if (z) {
                    ActivityResultLauncher<PaymentItem> paymentLauncher = pickActivity.addAccountLauncher;
                    if (paymentLauncher != null) {
                        // Passes null both as the launcher input and as the options.
                        paymentLauncher.launch(null, null);
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll; setActivity sets bit 1, which needs no rebinding
        // because both callbacks read the activity at click time.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.cancelClickListener);
            this.contentLayout.setOnClickListener(this.scanClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Variable id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setActivity((PaymentPickActivity) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setActivity(PaymentPickActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }
}
