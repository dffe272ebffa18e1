/*
 * Declares an abstract binding whose constructor forwards only the binding component, root and
 * local field count to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding5 extends ViewDataBindingBase {

    public ContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, int NONE) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
