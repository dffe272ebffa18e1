/*
 * Binds a header layout with a title, an image area and a close control, and holds no variables.
 * Views are located by resource id into slots 1 to 5, with the root ConstraintLayout in slot 0,
 * and are passed to the superclass in its own parameter order. The dirty flag only tracks whether
 * the empty bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class ImageCloseBinding extends FrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the private constructor; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lay_images, 2);
        sViewsWithIds.put(R.id.iv_down, 3);
        sViewsWithIds.put(R.id.lay_close, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public long mDirtyFlags = -1L;

    public ImageCloseBinding(DataBindingComponent bindingComponent, View root) {
        // There are no includes, so null is passed for that table; six slots cover the root plus
        // five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[2],
                (TextView) bindings[1]
        );
        // Clears the tag that data binding used to find the root.
        this.layRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough to make hasPendingBindings report true.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
