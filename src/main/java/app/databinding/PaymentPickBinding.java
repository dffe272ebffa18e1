/*
 * Holds the root and content layouts of a payment pick screen and a bindable reference to its
 * activity, which a subclass stores through setActivity. The constructor also receives an
 * empty-state layout, a progress bar and a bottom layout, but keeps only the root and content
 * layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.home.myinfo.settings.payment.PaymentPickActivity;

public abstract class PaymentPickBinding extends ViewDataBindingBase {
    @Bindable
    public PaymentPickActivity activity;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public PaymentPickBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, LinearLayout contentLayout, LinearLayout emptyLayout, ProgressBar progressBar, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(@Nullable PaymentPickActivity activity);
}
