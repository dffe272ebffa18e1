/*
 * Holds the single container view of a layout, which is either a FragmentContainerView or a
 * FrameLayout, depending on which constructor is used.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBindingBase {
    /**
     * Typed as Object because either constructor may fill it, so callers must cast it to the type
     * they expect.
     */
    public final Object container;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
