/*
 * Holds a list and a title text from a bottom sheet layout. inflate builds the binding without a
 * parent, so the caller must add the returned root view to a parent itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerEmptyBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.tvTitle = textView;
    }

    public static RecyclerEmptyBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root element's layout parameters are not
        // applied here.
        return (RecyclerEmptyBinding) inflateInternal(inflater, com.rennovik.app.R.layout.bottom_sheet_recycler_title, null, false, null);
    }
}
