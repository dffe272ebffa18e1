/*
 * Declares the views of a project contents item and three bound values: a ProjectContentsElement,
 * a ProjectStatusViewHolder and a title string. The setters for those values are left to
 * subclasses, and the constructor only stores the views it is given.
 */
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

public abstract class ProjectContentsBinding3 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout layRecent;

    @NonNull
    public final ConstraintLayout layMore;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn4;

    /**
     * The constructor leaves these three fields null.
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
        this.tvDate = dateView;
        this.countView = countView;
        this.typeView = typeView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.tvTag = infoView;
        this.divider = divider;
        this.divider2 = divider2;
        // topLayout becomes layRecent and bottomLayout becomes layMore.
        this.layRecent = topLayout;
        this.layMore = bottomLayout;
        // The two leading TextView arguments are stored in btn1 and btn4, and infoView goes into
        // tvTag; the String field mTitle is not touched here.
        this.btn1 = titleView;
        this.btn4 = subtitleView;
    }

    /**
     * Concrete subclasses must implement all three setters, and each parameter may be null per its
     * annotation.
     */
    public abstract void setContentsElement(@Nullable ProjectContentsElement ContentsElement);

    public abstract void setViewModel(@Nullable ProjectStatusViewHolder ViewModel);

    public abstract void setTitle(@Nullable String Title);
}
