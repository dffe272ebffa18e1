/*
 * Declares the binding for a collection grid cell: three images, name, price and description
 * texts. It offers a static inflate for its layout, while setCollection and setViewModel are left
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.contents.DualImageViewHolder;
import com.rennovik.app.core.network.models.CollectionElement;

public abstract class CollectionItemBinding extends ViewDataBindingBase {

    public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageA, ImageView imageB, ImageView imageC, FrameLayout imageView
        , TextView nameView, TextView priceView, AppCompatTextView tvDesc, TextView viewA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.nameView = nameView;
        this.priceView = priceView;
        this.tvDesc = tvDesc;
        this.viewA = viewA;
    }

    /**
     * Abstract. Where the value goes is up to the subclass, though the public collection field
     * below is available to hold it.
     */
    public abstract void setCollection(CollectionElement collection);

    /**
     * The DualImageViewHolder that owns this row, exposed publicly next to its abstract setter.
     */
    public DualImageViewHolder viewModel;
    public abstract void setViewModel(DualImageViewHolder viewModel);

    public CollectionElement collection;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final TextView nameView;
    public final TextView priceView;
    public final AppCompatTextView tvDesc;
    public final TextView viewA;
    /**
     * Zero flag constant declared on this class.
     */
    public static final int NONE = 0x0;

    /**
     * Inflates adapter_collection_grid through the data binding library's inflateInternal with a
     * null binding component and the caller's parent and attach choice, then casts the result to
     * this type.
     */
    public static CollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CollectionItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_collection_grid, root, attachToRoot, null);
    }
}
