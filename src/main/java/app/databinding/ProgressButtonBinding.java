/*
 * Abstract holder for a layout with a TBButton, an included LoginOptionsBinding, a constraint
 * layout, a linear progress indicator and six text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressButtonBinding extends ViewDataBindingBase {

    public final TextView tvDescription;

    @NonNull
    public final com.rennovik.app.core.custom.TBButton btnKakao;
    @NonNull
    public final app.databinding.LoginOptionsBinding mIncludedLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layOnbaording;
    @NonNull
    public final android.widget.TextView mTextView1;
    @NonNull
    public final android.widget.TextView tvSignupButton;
    @NonNull
    public final android.widget.TextView tvSkip;

    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennovik.app.core.custom.TBButton b
        , app.databinding.LoginOptionsBinding loginOptionsBinding
        , androidx.constraintlayout.widget.ConstraintLayout l
        , com.google.android.material.progressindicator.LinearProgressIndicator lpi
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tv6
        ) {
        // Only some arguments are stored: the progress indicator, tv1 and tv4 are dropped, and
        // tv2, tv3, tv5 and tv6 become tvDescription, mTextView1, tvSignupButton and tvSkip, so
        // argument order decides which text view each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tv2;
        this.btnKakao = b;
        // The included layout is kept as its own binding object, not as a view.
        this.mIncludedLayout = loginOptionsBinding;
        this.layOnbaording = l;
        this.mTextView1 = tv3;
        this.tvSignupButton = tv5;
        this.tvSkip = tv6;
    }
}
