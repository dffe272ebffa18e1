/*
 * Abstract binding whose layout is a list: subclasses pass the recycler view to the constructor,
 * which stores it once for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupListBinding extends ViewDataBindingBase {

    public final RecyclerView recyclerView;

    public PopupListBinding(Object DataBindingComponent, View view, int i, RecyclerView recyclerView) {
        super(DataBindingComponent, view, i);

        this.recyclerView = recyclerView;

    }

}
