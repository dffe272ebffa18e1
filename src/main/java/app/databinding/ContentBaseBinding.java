/*
 * Holds the eight views of a message item for subclasses and inflates that layout. The constructor
 * passes the binding component, root and local field count to ViewDataBindingBase and keeps each
 * view in a final field; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBindingBase {
    /**
     * Set to 0 in the static block below; nothing else in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            ConstraintLayout rootLayout, LinearLayout linearLayout, ProgressBar progressBar, TextView titleText,
            TextView subtitleText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public static ContentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and casts the result, so the adapter_message_mine layout
        // must produce a ContentBaseBinding subclass or the cast fails.
        return (ContentBaseBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_message_mine, root, attachToRoot, null);
    }
}
