package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingTags;

/**
 * Binds a layout whose only bound view is the root ConstraintLayout, with no ids and no variables.
 */
public class ContainerBinding4 extends SingleLayoutBinding2 {
    public long dirtyFlags = -1L;

    public ContainerBinding4(DataBindingComponent clazz, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(clazz, view, 1, null, null);
        super(clazz, view, 0, 0);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        k();
    }


    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Any nonzero value makes h() report pending work until d() clears it.
            dirtyFlags = 1L;
        }
        q();
    }


    @Override
    public boolean setVariable(int j, Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

}
