/*
 * Sets up a badge layout (blur image, badge image, count text and content text) for data binding,
 * but binds no values to it. Construction maps the view tree into a five-slot array and passes the
 * cast views to ImageTextBaseBinding. It then stores this binding on the root under the library's
 * dataBinding tag and marks the binding dirty. After that, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class BadgeBinding4 extends ImageTextBaseBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is taken as the
     * root without an id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_blur, 1);
        viewIdMap.put(R.id.iv_badge, 2);
        viewIdMap.put(R.id.tv_badge_count, 3);
        viewIdMap.put(R.id.tv_badge_content, 4);
    }

    public BadgeBinding4(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private BadgeBinding4(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        super(component, view, 0,
      (ImageView) objects[2], (ImageView) objects[1], (TextView) objects[4], (TextView) objects[3]
    );
        ((ConstraintLayout) objects[0]).setTag(null);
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
        return true;
    }

}
