/*
 * Abstract binding that keeps an image, two layouts, a progress bar and three text views as public
 * fields, and can inflate the adapter_message_yours layout into one of its subclasses.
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

public abstract class ProgressItemBinding extends ViewDataBindingBase {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail, ConstraintLayout layout, LinearLayout linearLayout,
        ProgressBar progressBar, TextView titleView, TextView subtitleView, TextView labelView,
        TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take the constructor arguments by position, so the order in which callers pass
        // views decides which view lands in which field.
        this.thumbnail = thumbnail;
        this.layout = layout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static final int DEFAULT_VISIBILITY = 0;

    public static ProgressItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with no binding component. The cast fails with
        // ClassCastException if that layout's generated binding is not a ProgressItemBinding.
        return (ProgressItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_message_yours, root, attachToRoot, null);
    }
}
