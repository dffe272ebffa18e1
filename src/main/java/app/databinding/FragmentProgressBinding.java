/*
 * Holds the single progress bar of a loading layout, set once at construction, with no layout
 * variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class FragmentProgressBinding extends ViewDataBindingBase {

    public final ProgressBar progressBar;

    protected FragmentProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
