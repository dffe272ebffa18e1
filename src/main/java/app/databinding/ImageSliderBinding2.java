/*
 * Holds the views of an image slider screen without binding any data to them. The constructor maps
 * six slots by view id and passes the pager, the close and download containers, the count text and
 * the expired-image layout to the superclass, then invalidates. executeBindings only clears the
 * flags and setVariable accepts every id, so callers drive these views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.R;


public class ImageSliderBinding2 extends PagerBinding {

    /**
     * Ids map to slots 1 to 5; slot 0 is the root layout, so the array needs six entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_images, 1);
        sViewsWithIds.put(R.id.lay_close, 2);
        sViewsWithIds.put(R.id.lay_download, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.lay_expired_image, 5);
    }

    public long dirtyFlags = -1;

    public ImageSliderBinding2(final DataBindingComponent clazz, View view) {
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 6, null, sViewsWithIds));
    }

    private ImageSliderBinding2(DataBindingComponent clazz, View view, Object[] bindings) {
        // Argument order differs from slot order (2, 3, 5, 4, 1), so renumbering slots needs
        // matching changes here.
        super(clazz, view, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[4], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bit is tested, so executeBindings never touches a view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int j, Object obj) {
        // Returns true even for unknown ids, so setVariable never signals an unsupported variable.
        return true;
    }

}
