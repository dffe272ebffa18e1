/*
 * Binds a badge item, an icon and a label inside a ConstraintLayout. It maps the views by id once,
 * hands them to ImageTextBinding8 and tracks a single dirty flag. executeBindings only clears that
 * flag, so this class pushes no data into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class BadgeItemBinding extends ImageTextBinding8 {

    /**
     * Maps ids to slots in the array that mapBindings returns: iv_badge to 1 and tv_badge to 2.
     * The constructor casts slot 0 to ConstraintLayout and passes it with the other two.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_badge, 1);
        VIEW_IDS.put(R.id.tv_badge, 2);
    }

    /**
     * -1 leaves every bit set until the constructor's invalidateAll writes 1. executeBindings
     * writes 0, and hasPendingBindings tests that value.
     */
    public long mDirtyFlags = -1;

    public BadgeItemBinding(DataBindingComponent di, View root) {
        this(di, root, ViewDataBinding.mapBindings(di, root, 3, null, VIEW_IDS));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private BadgeItemBinding(DataBindingComponent di, View root, Object[] bindings) {
        super(di, root, 0, (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]);
        // Clears the layout view's tag, then stores this binding on the root under the data
        // binding id, so DataBindingUtil.getBinding can find it from the view.
        layout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any id and value and returns true without storing anything, because this binding has
     * no data variables.
     */
    @Override
    public boolean setVariable(int i, Object v) {
        return true;
    }
}
