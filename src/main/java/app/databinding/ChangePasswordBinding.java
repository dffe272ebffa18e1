/*
 * Holds the views of a change-password form for data binding: three TextInputEditText fields with
 * their TextInputLayouts, a LinearLayout container, a ScrollView and a submit TextView. Concrete
 * subclasses implement setFragment, and the class declares an mFragment variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;

public abstract class ChangePasswordBinding extends ViewDataBindingBase {
    // variables
    public ChangePasswordFragment mFragment;
    // views
    public final TextInputEditText etCurrentPassword;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout layCurrentPassword;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout currentPasswordLayout;
    public final LinearLayout formLayout;
    public final ScrollView scrollView;
    public final TextView submitText;
    /**
     * Arguments map to fields by position, not by name. newPasswordInput is stored as
     * etCurrentPassword and newPasswordLayout as layCurrentPassword, while currentPasswordInput
     * and currentPasswordLayout go to fields of their own name. Passing the views in another order
     * changes what each field refers to.
     */
    public ChangePasswordBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        TextInputEditText newPasswordInput
        , TextInputEditText confirmPasswordInput
        , TextInputEditText currentPasswordInput
        , TextInputLayout newPasswordLayout
        , TextInputLayout confirmPasswordLayout
        , TextInputLayout currentPasswordLayout
        , LinearLayout formLayout
        , ScrollView scrollView
        , TextView submitText
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCurrentPassword = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.layCurrentPassword = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.currentPasswordLayout = currentPasswordLayout;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.submitText = submitText;
    }
    public abstract void setFragment(ChangePasswordFragment Fragment);
}
