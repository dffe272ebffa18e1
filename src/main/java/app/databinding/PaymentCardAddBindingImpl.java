/*
 * Binds the card registration layout and routes four click targets back to the
 * PaymentCardAddActivity held as its only variable. Construction maps 35 slots and passes the
 * views to the PaymentCardAddBinding superclass. It then creates four ClickHandler listeners, each
 * carrying an action id. executeBindings attaches those listeners while the listener bit is
 * pending. Clicks arrive in _internalCallbackOnClick, which reads the activity field at click time
 * and does nothing while it is null. The handled actions switch the account type, start a card
 * scan after a permission check, or post the entered card data and log an analytics event.
 */
package app.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.core.network.request.AddCardRequest;
import com.rennovik.app.home.myinfo.settings.payment.AddCardViewModel;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Map;

public class PaymentCardAddBindingImpl extends PaymentCardAddBinding implements ClickHandler.Listener {

    /**
     * Covers slots 5 to 34. Slots 1 to 4 hold the four click targets, whose tags the constructor
     * clears after mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each listener is built once in the constructor and forwards its own id: mCallback5 sends 2,
     * mCallback6 sends 1, mCallback7 sends 4 and mCallback8 sends 3.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * Bit 1 marks the activity variable as changed, and bit 2 marks the click listeners as still
     * needing to be attached. A value of 0 means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.rb_private, 6);
        sViewsWithIds.put(R.id.tv_private, 7);
        sViewsWithIds.put(R.id.rb_business, 8);
        sViewsWithIds.put(R.id.tv_business, 9);
        sViewsWithIds.put(R.id.tv_credit_number_title, 10);
        sViewsWithIds.put(R.id.lay_card_number, 11);
        sViewsWithIds.put(R.id.et_card_num1, 12);
        sViewsWithIds.put(R.id.tv_hyphen1, 13);
        sViewsWithIds.put(R.id.et_card_num2, 14);
        sViewsWithIds.put(R.id.tv_hyphen2, 15);
        sViewsWithIds.put(R.id.et_card_num3, 16);
        sViewsWithIds.put(R.id.tv_hyphen3, 17);
        sViewsWithIds.put(R.id.et_card_num4, 18);
        sViewsWithIds.put(R.id.tv_card_num_error, 19);
        sViewsWithIds.put(R.id.tv_scan_card, 20);
        sViewsWithIds.put(R.id.tv_expire_date, 21);
        sViewsWithIds.put(R.id.til_expired_month, 22);
        sViewsWithIds.put(R.id.et_expired_month, 23);
        sViewsWithIds.put(R.id.til_expired_year, 24);
        sViewsWithIds.put(R.id.et_expired_year, 25);
        sViewsWithIds.put(R.id.lay_card_info, 26);
        sViewsWithIds.put(R.id.tv_credit_password, 27);
        sViewsWithIds.put(R.id.til_password, 28);
        sViewsWithIds.put(R.id.et_password, 29);
        sViewsWithIds.put(R.id.tv_owner_code, 30);
        sViewsWithIds.put(R.id.til_owner_code, 31);
        sViewsWithIds.put(R.id.et_owner_code, 32);
        sViewsWithIds.put(R.id.divide, 33);
        sViewsWithIds.put(R.id.chk_basic, 34);
    }

    public PaymentCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 35 slots are the root in slot 0, the four click targets in slots 1 to 4, and the
        // thirty table ids in slots 5 to 34.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, sViewsWithIds));
    }

    private PaymentCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TBButton) bindings[4], (CheckBox) bindings[34], (View) bindings[33], (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[16], (EditText) bindings[18], (TextInputEditText) bindings[23], (TextInputEditText) bindings[25], (TextInputEditText) bindings[32], (TextInputEditText) bindings[29], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (RadioButton) bindings[8], (RadioButton) bindings[6], (NestedScrollView) bindings[5], (TextInputLayout) bindings[22], (TextInputLayout) bindings[24], (TextInputLayout) bindings[31], (TextInputLayout) bindings[28], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[10], (TextView) bindings[27], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[30], (TextView) bindings[7], (TextView) bindings[20]);
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.cardTypeLayout.setTag(null);
        this.privateLayout.setTag(null);
        this.termsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id, not the field name, decides the action. saveButton gets 4 (register),
        // cardTypeLayout gets 2, privateLayout gets 1 and termsLayout gets 3 (scan).
        this.mCallback8 = new ClickHandler(this, 3);
        this.mCallback6 = new ClickHandler(this, 1);
        this.mCallback7 = new ClickHandler(this, 4);
        this.mCallback5 = new ClickHandler(this, 2);
        // After this call mDirtyFlags is 2, so the first executeBindings attaches the listeners
        // even if no activity has been set yet.
        invalidateAll();
    }

    // 1 and 2 select the account type, 3 scans a card, 4 registers the card
    @Override // callback.ClickHandler.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        int i2 = 0;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        PaymentCardAddActivity paymentCardAddActivity = this.mActivity;
                        // Every branch checks mActivity at click time. A listener attached before
                        // setActivity therefore does nothing until an activity arrives.
                        if ((paymentCardAddActivity != null ? 1 : 0) != 0) {
                            paymentCardAddActivity.showProgress(false);
                            AddCardViewModel addCardViewModel = paymentCardAddActivity.getViewModelDelegate();
                            String cardNumber = paymentCardAddActivity.getCardNumber();
                            // The four text fields are read from the activity's binding, not from
                            // this one. String.valueOf turns a null text into the string "null"
                            // instead of throwing.
                            String passwordValue = String.valueOf(paymentCardAddActivity.getBinding().passwordLayoutEdit.getText());
                            String cardNumberValue = String.valueOf(paymentCardAddActivity.getBinding().cardNumberLayoutEdit.getText());
                            String expiryValue = String.valueOf(paymentCardAddActivity.getBinding().expiryLayoutEdit.getText());
                            String birthValue = String.valueOf(paymentCardAddActivity.getBinding().birthLayoutEdit.getText());
                            boolean isChecked = paymentCardAddActivity.getBinding().agreeCheckBox.isChecked();
                            AddCardRequest addCardRequest = new AddCardRequest(cardNumber, passwordValue, isChecked, cardNumberValue, expiryValue, birthValue);
                            // The card is posted before the analytics event. The event records
                            // payment type Card and the item's tracking path, which is null when
                            // paymentItem is null.
                            addCardViewModel.postCard(addCardRequest);
                            AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
                            com.segment.analytics.Properties properties = eventTracker.createBaseProperties("Browse");
                            ((Map) properties).put((Object) "payment_type", "Card");
                            PaymentItem paymentItem = paymentCardAddActivity.paymentItem;
                            ((Map) properties).put((Object) "path", (Object) (paymentItem != null ? paymentItem.getTrackingPath() : null));
                            eventTracker.trackEvent("Clicked Complete Register Payment Info Button", properties, null);
                        }
                    }
                } else {
                    PaymentCardAddActivity paymentCardAddActivity2 = this.mActivity;
                    if ((paymentCardAddActivity2 != null ? 1 : 0) != 0) {
                        AnalyticsEvents.Companion eventTracker2 = AnalyticsEvents.trackerInstance;
                        com.segment.analytics.Properties properties2 = eventTracker2.createBaseProperties("Browse");
                        PaymentItem paymentItem2 = paymentCardAddActivity2.paymentItem;
                        ((Map) properties2).put((Object) "path", (Object) (paymentItem2 != null ? paymentItem2.getTrackingPath() : null));
                        eventTracker2.trackEvent("Clicked Scan Card Button", properties2, null);
                        // Above API 28 only the camera permission is checked. At API 28 or below,
                        // external storage write is checked as well.
                        String[] strArr = Build.VERSION.SDK_INT > 28 ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                        ArrayList arrayList = new ArrayList();
                        int length = strArr.length;
                        for (int i3 = 0; i3 < length; i3++) {
                            String str = strArr[i3];
                            // Any result other than 0 (PERMISSION_GRANTED) counts as missing, so
                            // that permission is collected for a single request.
                            if (ContextCompat.checkSelfPermission(paymentCardAddActivity2, str) != 0) {
                                arrayList.add(str);
                            }
                        }
                        // If anything is missing, permissions are requested with code 2 and no
                        // scan is launched in this call. For example, at API 28 with camera
                        // granted and storage denied, only the storage permission is requested.
                        if (!arrayList.isEmpty()) {
                            ActivityCompat.requestPermissions(paymentCardAddActivity2, (String[]) arrayList.toArray(new String[0]), 2);
                        } else {
                            // With a null launcher, the click stops after tracking and no scan
                            // screen opens.
                            ActivityResultLauncher<Intent> launcher = paymentCardAddActivity2.cardScanLauncher;
                            if (launcher != null) {
                                Intent intent = new Intent(paymentCardAddActivity2, CardScanActivity.class);
                                PaymentItem paymentItem3 = paymentCardAddActivity2.paymentItem;
                                intent.putExtra("ExtraParameterPath", paymentItem3 != null ? paymentItem3.getTrackingPath() : null);
                                launcher.launch(intent, null);
                            }
                        }
                    }
                }
            } else {
                PaymentCardAddActivity paymentCardAddActivity3 = this.mActivity;
                if ((paymentCardAddActivity3 != null ? 1 : 0) != 0) {
                    // accountType is assigned before applyAccountType so that the refresh sees the
                    // new value. The id 1 branch does the same with type 0.
                    paymentCardAddActivity3.accountType = paymentCardAddActivity3.BUSINESS_TYPE;
                    paymentCardAddActivity3.getBinding().personalRadio.setChecked(true);
                    paymentCardAddActivity3.applyAccountType();
                }
            }
        } else {
            PaymentCardAddActivity paymentCardAddActivity4 = this.mActivity;
            if ((paymentCardAddActivity4 != null ? 1 : 0) != 0) {
                paymentCardAddActivity4.accountType = i2;
                paymentCardAddActivity4.getBinding().corporateRadio.setChecked(true);
                paymentCardAddActivity4.applyAccountType();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches listeners. For example, after construction the flags are 2 and
        // setActivity makes them 3, so executeBindings reads 3, clears them to 0 and attaches all
        // four listeners. A later setActivity sets only bit 1, so that rebind skips reattaching
        // them.
        if ((j & 2) != 0) {
            this.saveButton.setOnClickListener(this.mCallback7);
            this.cardTypeLayout.setOnClickListener(this.mCallback5);
            this.privateLayout.setOnClickListener(this.mCallback6);
            this.termsLayout.setOnClickListener(this.mCallback8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. Bit 1 is never tested in executeBindings, because the activity is
            // read at click time rather than bound to a view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 1 (the activity) is accepted. Any other id returns false, which is how
        // ViewDataBinding reports a variable this layout does not have.
        if (1 != i) {
            return false;
        }
        setActivity((PaymentCardAddActivity) obj);
        return z;
    }

    @Override // app.databinding.PaymentCardAddBinding
    public void setActivity(PaymentCardAddActivity paymentCardAddActivity) {
        // The field is stored before the dirty bit and the rebind request, so any pass that
        // follows sees the new activity.
        this.mActivity = paymentCardAddActivity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
