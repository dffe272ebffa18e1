/*
 * Holds the views of a club card: two images, a ConstraintLayout named layClub, a FlexboxLayout
 * for tags and three text views. It also holds slots for the card's SteadioClubElement and its
 * card view holder. The element's setter is setClub while its field is mItem; both slots have
 * abstract setters for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.core.network.models.SteadioClubElement;

import app.contents.SteadioClubCardViewHolder;

public abstract class SteadioClubBinding extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    public SteadioClubElement mItem;
    public SteadioClubCardViewHolder mViewModel;

    public final ImageView imageA;

    public final ImageView imageB;

    public final ConstraintLayout layClub;

    public final FlexboxLayout tagsLayout;

    public final TextView titleView;

    public final TextView nameView;

    public final TextView descView;

    /**
     * Three ConstraintLayout arguments arrive but only the third is kept, as layClub; the
     * TextViews map in order to title, name and description.
     */
    public SteadioClubBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FlexboxLayout flexboxLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.imageA = imageView;
        this.imageB = imageView2;
        this.layClub = constraintLayout3;
        this.tagsLayout = flexboxLayout;
        this.titleView = textView;
        this.nameView = textView2;
        this.descView = textView3;
    }

    public abstract void setClub(SteadioClubElement steadioClubElement);

    public abstract void setViewModel(SteadioClubCardViewHolder steadioClubCardViewHolder);
}
