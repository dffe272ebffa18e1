/*
 * Abstract holder for a layout whose one kept view is a RecyclerView, passed in by subclasses and
 * stored as mRecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding2 extends ViewDataBindingBase {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = rv;
    }
}
