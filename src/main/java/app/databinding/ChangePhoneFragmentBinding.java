/*
 * Holds the views of the phone-number change screen and the fragment set through setFragment.
 * These are an agreement checkbox, the phone and verification-code inputs with their
 * TextInputLayouts, a timer row and the submit controls. A concrete subclass inflates the layout,
 * passes all views to the constructor and implements setFragment. Code then reads and updates
 * these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;

public abstract class ChangePhoneFragmentBinding extends ViewDataBindingBase {

    public final CheckBox agreeCheckBox;
    public final TextInputEditText codeEdit;
    public final TextInputEditText etPhone;
    public final ConstraintLayout phoneLayout;
    public final TextInputLayout layCodeInput;
    public final View buttonDivider;
    public final TextInputLayout layPhone;
    public final LinearLayout buttonLayout;
    public final LinearLayout timerLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView timerText;
    public final TextView submitText;
    public ChangePhoneFragment fragment;
    public ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CheckBox agreeCheckBox, TextInputEditText phoneEdit, TextInputEditText codeEdit
    , ConstraintLayout phoneLayout, TextInputLayout phoneInputLayout, View buttonDivider
    , TextInputLayout codeInputLayout, LinearLayout buttonLayout, LinearLayout timerLayout
    , TextView titleText, TextView descriptionText, TextView timerText, TextView submitText
    ) {
        // Base set-up comes first. Every final field below must be assigned exactly once here, so
        // adding a view means adding a parameter and an assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.codeEdit = phoneEdit;
        this.etPhone = codeEdit;
        this.phoneLayout = phoneLayout;
        this.layCodeInput = phoneInputLayout;
        this.buttonDivider = buttonDivider;
        this.layPhone = codeInputLayout;
        this.buttonLayout = buttonLayout;
        this.timerLayout = timerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.timerText = timerText;
        this.submitText = submitText;
    }
    /**
     * The fragment field starts null and the constructor does not set it; a concrete subclass
     * supplies this method's body.
     */
    public abstract void setFragment(ChangePhoneFragment fragment);

}
