/*
 * Abstract binding for the item_steadio_post layout. It exposes four images, three containers and
 * five texts as final fields, and holds a click handler and a list element for subclasses to use.
 * The static inflate inflates that layout into the given parent and casts the result to this type.
 * Concrete subclasses supply setHandler and setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.HalfWidthCardViewHolder;
import com.rennovik.app.core.network.models.SteadioListElement;

/**
 * Base for the list card layout. Subclasses keep what is passed to setHandler and setItem in
 * handler and item.
 */
public abstract class SteadioItemBinding extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    public final ImageView imageBadge;
    public final ImageView imageIcon;
    public final ImageView imageLogo;
    public final ImageView imageThumb;
    public final ConstraintLayout layoutCard;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout profileLayout;
    public final TextView textCount;
    public final TextView textDate;
    public final TextView textStatus;
    public final TextView textSubtitle;
    public final TextView textTitle;

    public HalfWidthCardViewHolder handler;

    public SteadioListElement item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by position, so subclasses must pass arguments in this order. The four
     * ImageViews fill badge, icon, logo and thumb. The three ConstraintLayouts fill card, footer
     * and profile. The five TextViews fill count, date, status, subtitle and title.
     */
    public SteadioItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.imageBadge = imageView;
        this.imageIcon = imageView2;
        this.imageLogo = imageView3;
        this.imageThumb = imageView4;
        this.layoutCard = constraintLayout;
        this.layoutFooter = constraintLayout2;
        this.profileLayout = constraintLayout3;
        this.textCount = textView;
        this.textDate = textView2;
        this.textStatus = textView3;
        this.textSubtitle = textView4;
        this.textTitle = textView5;
    }

    public abstract void setHandler(HalfWidthCardViewHolder halfWidthCardViewHolder);

    public abstract void setItem(SteadioListElement steadioListElement);

    public static SteadioItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (SteadioItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.item_steadio_post, root, attachToRoot, null);
    }
}
