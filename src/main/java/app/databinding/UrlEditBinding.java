/*
 * Holds a URL TextInputEditText, a TextInputLayout and a message TextView, plus a
 * ChangeUrlFragment field with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.profile.change.url.ChangeUrlFragment;

public abstract class UrlEditBinding extends ViewDataBindingBase {
    public ChangeUrlFragment fragment;
    public final TextInputEditText etUrl;
    public final TextInputLayout layWebsite;
    public final TextView messageView;

    /**
     * The ConstraintLayout argument is accepted but not stored; the other three views are kept in
     * argument order.
     */
    public UrlEditBinding(Object obj, View view, int localFieldCount, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.etUrl = textInputEditText;
        this.layWebsite = textInputLayout;
        this.messageView = textView;
    }

    public abstract void setFragment(ChangeUrlFragment changeUrlFragment);
}
