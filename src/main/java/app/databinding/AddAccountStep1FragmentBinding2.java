/*
 * Validates and submits the first step of adding a bank account. The binding attaches mCallback to
 * submitButton, and a tap runs _internalCallbackOnClick. That method reads the three text fields
 * from the fragment's binding and marks the first empty one with an error and focus; otherwise it
 * copies the inputs into the fragment's payment request and hands it to the view model. The
 * fragment is held in the inherited fragment field and read at click time, so replacing it through
 * setFragment needs no listener rebinding. mDirtyFlags is shared under synchronized(this) by
 * invalidateAll, setFragment and executeBindings, and only its value-2 bit causes any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.request.AddPaymentMethodRequest;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStepViewModel;

import app.base.ViewExtensionsKt2;
import app.deeplink.ViewUtils;
import callback.ClickHandler;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class AddAccountStep1FragmentBinding2 extends AddAccountStep1FragmentBinding implements ClickHandler.Listener {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not in
     * this map; the private constructor casts them as the root layout and submitButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The single listener for submitButton, created once in the constructor and attached in
     * executeBindings whenever the value-2 dirty bit is set.
     */
    public final View.OnClickListener mCallback;
    // bit 0: fragment variable changed, bit 1: click listener still has to be bound
    public long mDirtyFlags = -1L;

    /**
     * Handles a submitButton tap; the id argument is not read, and nothing happens while no
     * fragment is set. Validation runs against the fragment's own binding rather than this
     * instance and stops at the first empty field.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        AddAccountStep1Fragment addAccountStep1Fragment = this.fragment;

        if ((addAccountStep1Fragment != null ? 1 : 0) != 0) {
            AddAccountStep1FragmentBinding addAccountStep1FragmentBinding = addAccountStep1Fragment.getBinding();
            // Errors from an earlier tap are cleared first, so only the field that fails this time
            // shows a message.
            addAccountStep1FragmentBinding.tilAccountNum.setError(null);
            addAccountStep1FragmentBinding.tilOwnerName.setError(null);
            addAccountStep1FragmentBinding.tilOwnerCode.setError(null);
            String legalEntity = addAccountStep1Fragment.getPaymentRequest().getLegalEntity();

            // A null or empty legal entity becomes "PRIVATE" before validation, so this default is
            // stored even when a later check returns early.
            if ((legalEntity != null && legalEntity.length() != 0 ? 0 : 1) != 0) {
                addAccountStep1Fragment.getPaymentRequest().setLegalEntity("PRIVATE");
            }

            CharSequence accountNumber = addAccountStep1FragmentBinding.etAccountNum.getText();
            // Only null or zero-length text counts as empty; a field holding just spaces passes.
            if ((accountNumber != null && accountNumber.length() != 0 ? 0 : 1) != 0) {
                TextInputLayout textInputLayout = addAccountStep1FragmentBinding.tilAccountNum;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilAccountNum");
                ViewUtils.setErrorText(textInputLayout, addAccountStep1Fragment.getString(R.string.error_input_account_number));
                addAccountStep1FragmentBinding.etAccountNum.requestFocus();
                return;
            }

            // The text of bankEdit is checked second and reported on tilOwnerName, so if the
            // account number is also empty, only the account number error appears.
            CharSequence ownerName = addAccountStep1FragmentBinding.bankEdit.getText();
            if ((ownerName != null && ownerName.length() != 0 ? 0 : 1) != 0) {
                TextInputLayout textInputLayout2 = addAccountStep1FragmentBinding.tilOwnerName;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilOwnerName");
                ViewUtils.setErrorText(textInputLayout2, addAccountStep1Fragment.getString(R.string.error_input_account_name));
                addAccountStep1FragmentBinding.bankEdit.requestFocus();
                return;
            }

            CharSequence ownerCode = addAccountStep1FragmentBinding.holderEdit.getText();

            // Example: account number and bankEdit are filled and holderEdit is empty. Focus moves
            // to holderEdit, and tilOwnerCode shows the company-number message if firstCheckBox is
            // checked, otherwise the birth message.
            if ((ownerCode != null && ownerCode.length() != 0 ? 0 : 1) != 0) {
                addAccountStep1FragmentBinding.holderEdit.requestFocus();
                TextInputLayout textInputLayout3 = addAccountStep1FragmentBinding.tilOwnerCode;
                Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilOwnerCode");
                ViewUtils.setErrorText(textInputLayout3, addAccountStep1Fragment.getString(addAccountStep1FragmentBinding.firstCheckBox.isChecked() ? R.string.error_input_company_number : R.string.error_input_birth));
                return;
            }


            // Reached only when all three fields are non-empty; String.valueOf turns each field's
            // text into the stored string.
            addAccountStep1Fragment.getPaymentRequest().setAccountName(String.valueOf(addAccountStep1FragmentBinding.bankEdit.getText()));
            addAccountStep1Fragment.getPaymentRequest().setAccountNo(String.valueOf(addAccountStep1FragmentBinding.etAccountNum.getText()));
            addAccountStep1Fragment.getPaymentRequest().setBankcode(addAccountStep1Fragment.getPaymentRequest().getBankcode());
            addAccountStep1Fragment.getPaymentRequest().setRegistrationNumber(String.valueOf(addAccountStep1FragmentBinding.holderEdit.getText()));
            AddPaymentMethodRequest addPaymentMethodRequest = addAccountStep1Fragment.getPaymentRequest();
            AddAccountStepViewModel viewModel = addAccountStep1Fragment.getViewModel();
            // Throws NullPointerException if the fragment has no view model, before anything is
            // sent.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(addPaymentMethodRequest, "addPaymentMethodRequest");

            // The request passed is the same object just filled, so the view model sees the
            // account name, number and registration number set above.
            viewModel.checkAccountValidate(addPaymentMethodRequest);


            // The progress indicator is shown only after checkAccountValidate returns, and only on
            // the path where every field passed.
            addAccountStep1Fragment.showProgress();
        }
    }

    static {
        // Slot numbers run from 2 to 22, matching the 23-slot array passed to mapBindings in the
        // public constructor.
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.sv_content, 2);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.lay_bank, 3);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.tv_bank, 4);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.lay_bank_area, 5);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.sp_bank, 6);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.tv_spinner_placeholder, 7);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.lay_account, 8);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.tv_account_num, 9);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.til_account_num, 10);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.et_account_num, 11);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.cb_is_business, 12);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.lay_owner, 13);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.tv_owner_name, 14);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.til_owner_name, 15);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.et_owner_name, 16);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.lay_owner_code, 17);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.tv_owner_code, 18);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.til_owner_code, 19);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.et_owner_code, 20);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.divide, 21);
        AddAccountStep1FragmentBinding2.sViewsWithIds.put(R.id.chk_basic, 22);
    }


    public AddAccountStep1FragmentBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the root and its children into a 23-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, AddAccountStep1FragmentBinding2.sViewsWithIds));
    }

    private AddAccountStep1FragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the widget type the parent constructor expects; a layout holding
        // another type at a mapped id fails here with ClassCastException.
        super(bindingComponent, view, 0, (TBButton) bindings[1], (CheckBox) bindings[12], (CheckBox) bindings[22], (View) bindings[21], (TextInputEditText) bindings[11], (TextInputEditText) bindings[20], (TextInputEditText) bindings[16], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[17], (Spinner) bindings[6], (NestedScrollView) bindings[2], (TextInputLayout) bindings[10], (TextInputLayout) bindings[19], (TextInputLayout) bindings[15], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[7]);

        // Clears the data binding tags on submitButton and the root once mapBindings has located
        // those views.
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding under the dataBinding tag lets the data binding library find it
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be created before invalidateAll, because the rebind that call requests attaches
        // this listener.
        this.mCallback = new ClickHandler(this, 1);
        // Sets mDirtyFlags to 2, replacing the initial all-bits-set value, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags in one locked step, so a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the value-2 bit does work. The value-1 bit set by setFragment is cleared here
        // without any view update, because the listener reads the fragment at click time.
        if ((dirtyFlags & 2L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(this.submitButton, this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // invalidateAll or setFragment.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 9 is accepted, the same id setFragment reports. Any other id returns
        // false and the object is ignored.
        if (9 == i) {
            setFragment((AddAccountStep1Fragment) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setFragment(AddAccountStep1Fragment addAccountStep1Fragment) {
        this.fragment = addAccountStep1Fragment;
        synchronized (this) {
            // Example: after the first bind mDirtyFlags is 0. This makes it 1, so
            // hasPendingBindings returns true and the next executeBindings simply clears it.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of id 9 first, then schedules a rebind.
        notifyPropertyChanged(9);
        requestRebind();
    }
}
