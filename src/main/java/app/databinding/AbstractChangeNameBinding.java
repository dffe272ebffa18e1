/*
 * Holds a name-change layout's views for a concrete subclass: the name input, the input layout
 * around it and a counter text. The owning fragment is supplied later through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameFragment;

public abstract class AbstractChangeNameBinding extends ViewDataBindingBase {
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputLayout layName;
    @NonNull
    public final TextView counterText;

    /**
     * Maps nameInput to etName, nameInputLayout to layName and nameSizeText to counterText. The
     * rootLayout argument is accepted but not kept.
     */
    public AbstractChangeNameBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameInput,
            TextInputLayout nameInputLayout, ConstraintLayout rootLayout, TextView nameSizeText) {
        super(bindingComponent, root, localFieldCount);
        this.etName = nameInput;
        this.layName = nameInputLayout;
        this.counterText = nameSizeText;
    }

    public abstract void setFragment(@Nullable ChangeNameFragment fragment);
}
