/*
 * Holds the views of one adapter_earlybird item: an image, a LinearLayout, a ConstraintLayout
 * container and four text views. The item and listener slots are declared here, each with an
 * abstract setter for subclasses to implement. inflate builds an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.EarlyBirdElement;
import com.rennovik.app.list.adapter.EarlyBirdAdapter;

public abstract class EarlyBirdBinding extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    /**
     * Neither item nor listener is assigned in this class; listener is typed as the adapter's
     * view holder.
     */
    public EarlyBirdElement item;
    public EarlyBirdAdapter.EarlyBirdViewHolder listener;
    public final ImageView imageView;

    public final LinearLayout layout;

    public final ConstraintLayout container;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView dateView;

    public final TextView countView;

    /**
     * Of the two ConstraintLayout arguments only the second is kept, as container; the four
     * TextViews map in order to title, price, date and count.
     */
    public EarlyBirdBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.layout = linearLayout;
        this.container = constraintLayout2;
        this.titleView = textView;
        this.priceView = textView2;
        this.dateView = textView3;
        this.countView = textView4;
    }

    public abstract void setItem(EarlyBirdElement earlyBirdElement);

    public abstract void setListener(EarlyBirdAdapter.EarlyBirdViewHolder earlyBirdViewHolder);

    public static EarlyBirdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; if the layout's binding is not an EarlyBirdBinding, the
        // cast throws ClassCastException.
        return (EarlyBirdBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_earlybird, root, attachToRoot, null);
    }
}
