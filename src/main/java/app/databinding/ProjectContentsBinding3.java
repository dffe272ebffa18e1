package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.ProjectStatusViewHolder;

import com.rennovik.app.core.network.models.ProjectContentsElement;

/**
 * Declares the views and three bound variables. Subclasses implement the setters and decide what a
 * change triggers.
 */
public abstract class ProjectContentsBinding3 extends ViewDataBindingBase {
    /**
     * Assigned in a static block, so it is not a compile-time constant. It is read at run time,
     * not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * All three variables start null and stay null until a subclass setter or direct write changes
     * them.
     */
    @Nullable
    public ProjectContentsElement contentsElement;

    @Nullable
    public ProjectStatusViewHolder mViewModel;

    @Nullable
    public String mTitle;

    /**
     * Parameter order differs from field order: mTitle, subtitle, both dividers, image, both
     * layouts, then date, count, type, price, status and info. Subclasses must pass views in this
     * order.
     */
    public ProjectContentsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        TextView subtitleView, View divider, View divider2, ImageView imageView, ConstraintLayout topLayout,
        ConstraintLayout bottomLayout, TextView dateView, TextView countView, TextView typeView, TextView priceView,
        TextView statusView, TextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dateView = dateView;
        this.countView = countView;
        this.typeView = typeView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.infoView = infoView;
        this.divider = divider;
        this.divider2 = divider2;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setContentsElement(@Nullable ProjectContentsElement ContentsElement);

    public abstract void setViewModel(@Nullable ProjectStatusViewHolder ViewModel);

    public abstract void setTitle(@Nullable String Title);
}
