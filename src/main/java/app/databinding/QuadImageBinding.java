/*
 * Holds four AppCompatImageView fields for a subclass to fill, and inflates the
 * widget_card_scan_guide layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuadImageBinding extends ViewDataBindingBase {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthImage;
    /**
     * Arguments map one to one, in order, onto firstImage through fourthImage. Since all four
     * share a type, a swapped argument still compiles.
     */
    public QuadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImage
        , androidx.appcompat.widget.AppCompatImageView secondImage
        , androidx.appcompat.widget.AppCompatImageView thirdImage
        , androidx.appcompat.widget.AppCompatImageView fourthImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    
    public static final int layoutId = 0;

    /**
     * The parent and attachToRoot go straight to inflateInternal, and the cast expects that layout
     * to yield this binding type.
     */
    public static QuadImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (QuadImageBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_card_scan_guide, root, attachToRoot, null);
    }
}
