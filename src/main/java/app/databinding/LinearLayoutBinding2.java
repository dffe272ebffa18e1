/*
 * Abstract binding base that only stores one LinearLayout view; it passes the component, root and
 * local field count to its superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBindingBase {
    public final LinearLayout layout;

    public LinearLayoutBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutParam) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layoutParam;
    }
}
