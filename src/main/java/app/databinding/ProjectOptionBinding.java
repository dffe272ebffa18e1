/*
 * Holds the views of one adapter_reward_cart_list row: three icons (minus, plus, select), a
 * ConstraintLayout container, a LinearLayout and three text views. It also holds slots for the
 * row's ProjectOptionElement and its view holder, each with an abstract setter for subclasses to
 * implement. inflate builds an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.ProjectOptionElement;

import app.contents.ProjectOptionViewHolder;

public abstract class ProjectOptionBinding extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    public ProjectOptionElement option;
    public ProjectOptionViewHolder viewModel;

    public final ImageView ivMinus;

    public final ImageView ivCountPlus;

    public final ImageView ivSelect;

    public final ConstraintLayout container;

    public final LinearLayout layout;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView tvTitle;

    /**
     * Every argument is stored in order; the three TextViews become titleView, priceView and
     * tvTitle, so the first text argument is titleView and the last is tvTitle.
     */
    public ProjectOptionBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.ivMinus = imageView;
        this.ivCountPlus = imageView2;
        this.ivSelect = imageView3;
        this.container = constraintLayout;
        this.layout = linearLayout;
        this.titleView = textView;
        this.priceView = textView2;
        this.tvTitle = textView3;
    }

    public abstract void setOption(ProjectOptionElement projectOptionElement);

    public abstract void setViewModel(ProjectOptionViewHolder projectOptionViewHolder);

    public static ProjectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the inflated binding is of another type.
        return (ProjectOptionBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_reward_cart_list, root, attachToRoot, null);
    }
}
