/*
 * Holds the views of the payment settings screen: two icons, a LinearLayout, a SwipeRefreshLayout,
 * a ProgressBar and a RecyclerView. Each view field is final and assigned once in the constructor,
 * and setFragment is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;

/**
 * Base binding for the payment settings screen. fragment is null until assigned through
 * setFragment.
 */
public abstract class PaymentBinding extends ViewDataBindingBase {
    // variables
    public PaymentFragment fragment;
    // views
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final LinearLayout layEmptyPayment;
    public final SwipeRefreshLayout refreshLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvPayment;
    /**
     * Arguments are matched by position: headerLayout is stored as layEmptyPayment and
     * recyclerView as rvPayment. Swapping the third argument changes which view layEmptyPayment
     * refers to.
     */
    public PaymentBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        ImageView firstIcon
        , ImageView secondIcon
        , LinearLayout headerLayout
        , SwipeRefreshLayout refreshLayout
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , TextView emptyText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.layEmptyPayment = headerLayout;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.rvPayment = recyclerView;
    }
    public abstract void setFragment(PaymentFragment Fragment);
}
