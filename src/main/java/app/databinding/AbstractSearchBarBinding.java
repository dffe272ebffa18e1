package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;

/**
 * Base for a binding with one FrameLayout, two buttons and two text views, all passed positionally
 * by the subclass. DEFAULT is assigned in the static block, so it is not a compile-time constant.
 */
public abstract class AbstractSearchBarBinding extends ViewDataBindingBase {
    public static final int DEFAULT;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TBButton positiveButton;
    @NonNull
    public final TBButton negativeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    static {
        DEFAULT = 0;
    }

    public AbstractSearchBarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout,
            TBButton positiveButton, TBButton negativeButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
