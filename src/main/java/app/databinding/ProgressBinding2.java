/*
 * Abstract holder that keeps only the layout's ProgressBar and passes the other constructor
 * arguments to the superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding2 extends ViewDataBindingBase {

    public static final int DEFAULT_INDEX = 0;

    public final ProgressBar progressBar;

    public ProgressBinding2(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

}
