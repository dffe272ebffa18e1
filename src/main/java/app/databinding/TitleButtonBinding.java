/*
 * Holds the title, subtitle and two buttons of the dialog_custom_action_indent_default layout; the
 * positive button is a TBButton, while the negative one is an AppCompatTextView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;

public abstract class TitleButtonBinding extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    public final AppCompatTextView btnNegative;

    public final TBButton btnPositive;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView tvTitle;

    public TitleButtonBinding(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, TBButton tBButton, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, localFieldCount);
        this.btnNegative = appCompatTextView;
        this.btnPositive = tBButton;
        this.subtitleView = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }

    /**
     * Inflates with a null root and attachToRoot false, so the view is attached to no parent and
     * the caller must add it. The cast throws ClassCastException if the binding is of another
     * type.
     */
    public static TitleButtonBinding inflate(android.view.LayoutInflater inflater) {
        return (TitleButtonBinding) inflateInternal(inflater, com.rennovik.app.R.layout.dialog_custom_action_indent_default, null, false, null);
    }
}
