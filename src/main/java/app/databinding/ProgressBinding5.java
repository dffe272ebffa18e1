/*
 * Abstract binding base for a layout with a ProgressBar; its constructor forwards the base, root
 * view and observed field count to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding5 extends ViewDataBindingBase {

    public static final int DEFAULT_FLAG = 0;

    public ProgressBinding5(Object base, View root, int localFieldCount,
                            ProgressBar progress) {
        super(base, root, localFieldCount);
    }

}
