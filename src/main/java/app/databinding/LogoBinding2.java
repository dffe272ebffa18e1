/*
 * Binds a logo layout that holds one image inside a root ConstraintLayout, and binds no values.
 * The constructor maps a two-slot array (root in slot 0, iv_logo in slot 1) and hands both to
 * ImageLayoutBaseBinding. It then stores this binding in the root's dataBinding tag and marks the
 * binding dirty until the first executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class LogoBinding2 extends ImageLayoutBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set at creation; invalidateAll narrows it to 0x1 and executeBindings zeroes it,
     * which is all hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_logo, 1);
    }

    public LogoBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private LogoBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (ImageView) objects[1], (ConstraintLayout) objects[0]
    );
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

}
