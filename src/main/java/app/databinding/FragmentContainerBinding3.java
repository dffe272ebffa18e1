/*
 * Abstract binding base for a layout holding a FragmentContainerView; its constructor forwards the
 * binding base, root view and observed field count to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBindingBase {

    public FragmentContainerBinding3(Object base, View root, int localFieldCount,
                                     FragmentContainerView fragmentContainer) {
        super(base, root, localFieldCount);
    }

}
