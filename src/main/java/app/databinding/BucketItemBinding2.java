/*
 * Holds the views of one bucket list item (a count label, an image and a name label) along with
 * the bucket element and holder bound to them. A concrete subclass supplies the two setters.
 * inflate builds the item from the adapter_bucket layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.BucketElement;

import app.contents.BindingViewHolder;

public abstract class BucketItemBinding2 extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    @Bindable public BucketElement bucket;
    @Bindable public BindingViewHolder viewModel;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    public BucketItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, TextView nameView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setBucket(@Nullable BucketElement bucket);

    public abstract void setViewModel(@Nullable BindingViewHolder viewModel);

    /**
     * The null last argument passes no binding component. The cast holds only when the binding
     * class for adapter_bucket extends this class.
     */
    public static BucketItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BucketItemBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_bucket, root, attachToRoot, null);
    }
}
