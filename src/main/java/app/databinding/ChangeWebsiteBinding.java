/*
 * Abstract holder for a layout with a text input field and its TextInputLayout, a RecyclerView and
 * a TextView, plus a ChangeWebsiteFragment variable that subclasses set through setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChangeWebsiteBinding extends ViewDataBindingBase {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mInputLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.TextView mTextView;
    // variables
    public com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment mFragment;

    public ChangeWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText tiet
        , androidx.constraintlayout.widget.ConstraintLayout l
        , com.google.android.material.textfield.TextInputLayout til
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tv
        ) {
        // The ConstraintLayout argument is accepted but not kept; the other four views go to the
        // fields of matching type, so callers must keep this argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mInput = tiet;
        this.mInputLayout = til;
        this.mRecyclerView = rv;
        this.mTextView = tv;
    }
    public abstract void setFragment(@Nullable com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment fragment);
}
