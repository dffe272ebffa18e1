/*
 * Typed view holder for the widget_review_summary layout. It stores a container, a content layout
 * and two text views in public fields, renaming some of them on the way, and inflate creates an
 * instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextPairBinding extends ViewDataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ConstraintLayout layMore;
    @NonNull
    public final LinearLayout valueView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleText;

    public LayoutTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, LinearLayout contentLayout, TextView titleText
        , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names: rootLayout is exposed as layMore, contentLayout
        // as valueView and titleText as titleView.
        this.layMore = rootLayout;
        this.valueView = contentLayout;
        this.titleView = titleText;
        this.subtitleText = subtitleText;
    }

    public static LayoutTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (LayoutTextPairBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_review_summary, root, attachToRoot, null);
    }
}
