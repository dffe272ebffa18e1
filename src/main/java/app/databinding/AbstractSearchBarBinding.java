/*
 * Binding base for a dialog layout with a close area, two buttons and two text views. A static
 * inflate method builds it from the dialog_custom layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;

public abstract class AbstractSearchBarBinding extends ViewDataBindingBase {
    public static final int DEFAULT;
    @NonNull
    public final FrameLayout btnClose;
    @NonNull
    public final TBButton btnNegative;
    @NonNull
    public final TBButton btnPositive;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;

    static {
        DEFAULT = 0;
    }

    public AbstractSearchBarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout,
            TBButton positiveButton, TBButton negativeButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = layout;
        this.btnNegative = positiveButton;
        this.btnPositive = negativeButton;
        this.titleText = titleText;
        this.tvTitle = subtitleText;
    }

    /**
     * Inflates with a null parent and attachToParent set to false, so the caller must attach
     * getRoot() itself. The cast assumes that the dialog_custom layout produces this binding type.
     */
    public static AbstractSearchBarBinding inflate(android.view.LayoutInflater inflater) {
        return (AbstractSearchBarBinding) inflateInternal(inflater, com.rennovik.app.R.layout.dialog_custom, null, false, null);
    }
}
