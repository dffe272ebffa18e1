/*
 * Holds the views of a layout with a TBButton, a text input field inside its TextInputLayout and
 * several text views, plus an AddAccountStep2Fragment variable that subclasses set through
 * setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddAccountBinding extends ViewDataBindingBase {

    @NonNull
    public final com.rennovik.app.core.custom.TBButton mButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPhoneNum;
    @NonNull
    public final android.widget.TextView mTextView1;
    @NonNull
    public final android.widget.TextView tvIngMsg;
    // variables
    public com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment mFragment;

    public AddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennovik.app.core.custom.TBButton b
        , com.google.android.material.textfield.TextInputEditText tiet
        , android.widget.ImageView iv
        , com.google.android.material.textfield.TextInputLayout til
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        ) {
        // Only five of the eight views are kept: the ImageView and the second and fourth TextViews
        // are accepted but not stored, and tv3, not tv2, becomes tvIngMsg, so argument order
        // decides which text view each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = b;
        this.etPhone = tiet;
        this.tilPhoneNum = til;
        this.mTextView1 = tv1;
        this.tvIngMsg = tv3;
    }
    public abstract void setFragment(@Nullable com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment fragment);
}
