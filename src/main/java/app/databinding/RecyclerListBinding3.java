/*
 * Abstract binding for the bottom sheet recycler layout, exposing its RecyclerView and two inflate
 * helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerListView, View model) {
        super(bindingComponent, root, localFieldCount);
        // Only the list view is kept in a field.
        this.recyclerView = recyclerListView;
    }

    public static RecyclerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerListBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.bottomt_sheet_recycler, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the returned root view
     * themselves.
     */
    public static RecyclerListBinding3 inflate(android.view.LayoutInflater inflater) {
        return (RecyclerListBinding3) inflateInternal(inflater, com.rennovik.app.R.layout.bottomt_sheet_recycler, null, false, null);
    }
}
