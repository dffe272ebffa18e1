/*
 * Holds direct references to the views of the first step of adding a payment account, plus the
 * fragment that drives it, so the fragment can read and change inputs, checkboxes, the bank
 * spinner and the error text without looking views up. A concrete subclass inflates the layout,
 * passes every view into the constructor and supplies setFragment. Only the views stored in fields
 * can be reached afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

public abstract class AddAccountStep1FragmentBinding extends ViewDataBindingBase {

    public final ConstraintLayout holderLayout;

    public final ConstraintLayout accountLayout;

    public final ConstraintLayout bankLayout;

    public final TBButton submitButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText etAccountNum;
    public final TextInputEditText holderEdit;
    public final TextInputEditText bankEdit;
    public final Spinner bankSpinner;
    public final NestedScrollView scrollView;
    public final TextInputLayout tilAccountNum;
    public final TextInputLayout tilOwnerCode;
    public final TextInputLayout tilOwnerName;
    public final TextView errorText;
    public final TextView tvSpinnerPlaceholder;
    /**
     * Not final and not set by the constructor, so it stays null until other code stores a
     * fragment. Anything reading it before then must handle null.
     */
    public AddAccountStep1Fragment fragment;
    public AddAccountStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TBButton submitButton, CheckBox firstCheckBox, CheckBox secondCheckBox, View checkboxDivider
    , TextInputEditText accountNumberEdit, TextInputEditText holderEdit, TextInputEditText bankEdit
    , ConstraintLayout bankLayout, ConstraintLayout holderLayout, ConstraintLayout accountLayout, ConstraintLayout bottomDivider
    , ConstraintLayout checkboxLayout, Spinner bankSpinner, NestedScrollView scrollView
    , TextInputLayout accountField, TextInputLayout holderField, TextInputLayout bankField
    , TextView iconText, TextView descriptionText, TextView errorText, TextView helperText
    , TextView submitText
    ) {
        // The base class must be set up before any field is touched. Java requires each final view
        // field below to be assigned exactly once in this constructor, so adding a view means
        // adding both a parameter and an assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.holderLayout = accountLayout;
        this.accountLayout = holderLayout;
        this.bankLayout = bankLayout;
        this.submitButton = submitButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.etAccountNum = accountNumberEdit;
        this.holderEdit = holderEdit;
        this.bankEdit = bankEdit;
        this.bankSpinner = bankSpinner;
        this.scrollView = scrollView;
        this.tilAccountNum = accountField;
        this.tilOwnerCode = holderField;
        this.tilOwnerName = bankField;
        this.errorText = errorText;
        this.tvSpinnerPlaceholder = submitText;
    }
    /**
     * Abstract, so the concrete subclass supplies the body and decides how the fragment is kept
     * and whether the layout is rebound.
     */
    public abstract void setFragment(AddAccountStep1Fragment fragment);

}
