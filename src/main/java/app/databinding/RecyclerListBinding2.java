/*
 * Typed view holder for the widget_similar_list layout, holding a root layout, a RecyclerView and
 * an empty-state text view in public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, RecyclerView listView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the view itself,
        // and the inflater does not apply the layout root's layout params.
        return (RecyclerListBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_similar_list, null, false, null);
    }
}
