/*
 * Binds a notification list screen made of a root ConstraintLayout, a SwipeRefreshLayout and a
 * RecyclerView, and binds no values of its own. The constructor maps a three-slot array and passes
 * the root, refresh layout and list to RecyclerBaseBinding2. It then stores this binding in the
 * root's dataBinding tag and marks the binding dirty; executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;

public class NotificationListBinding2 extends RecyclerBaseBinding2 {

    /**
     * Slot numbers for the refresh layout and the list; slot 0 is the root, taken from the array
     * without an id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set at creation; invalidateAll narrows it to 0x1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lay_swipe_refresh, 1);
        viewIdMap.put(R.id.rv_notification, 2);
    }

    public NotificationListBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private NotificationListBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (ConstraintLayout) objects[0], (SwipeRefreshLayout) objects[1], (RecyclerView) objects[2]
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
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

}
