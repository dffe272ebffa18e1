/*
 * Holds the sort bottom sheet's views: six rows (recommend, popular, new, pledged, amount,
 * finish), each a LinearLayout with a TextView and an ImageView. They are mapped into 19 slots and
 * passed to the base class. It binds no expressions, so a pass only clears the flag that
 * invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class SortFilterBinding extends BottomSortBinding {

    /**
     * Each row takes three consecutive slots in layout, text, icon order, so the recommend row is
     * slots 1 to 3 and the finish row is 16 to 18; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lay_recommend, 1);
        viewIdMap.put(R.id.tv_recommend, 2);
        viewIdMap.put(R.id.iv_recommend, 3);
        viewIdMap.put(R.id.lay_popular, 4);
        viewIdMap.put(R.id.tv_popular, 5);
        viewIdMap.put(R.id.iv_popular, 6);
        viewIdMap.put(R.id.lay_new, 7);
        viewIdMap.put(R.id.tv_new, 8);
        viewIdMap.put(R.id.iv_new, 9);
        viewIdMap.put(R.id.lay_pledged, 10);
        viewIdMap.put(R.id.tv_pledged, 11);
        viewIdMap.put(R.id.iv_pledged, 12);
        viewIdMap.put(R.id.lay_amount, 13);
        viewIdMap.put(R.id.tv_amount, 14);
        viewIdMap.put(R.id.iv_amount, 15);
        viewIdMap.put(R.id.lay_finish, 16);
        viewIdMap.put(R.id.tv_finish, 17);
        viewIdMap.put(R.id.iv_finish, 18);
    }

    public long mDirtyFlags = -1L;

    public SortFilterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, viewIdMap));
    }

    private SortFilterBinding(DataBindingComponent bindingComponent, View localRoot, Object[] bindings) {
        // The base takes views grouped by type and, within each type, in alphabetical row order
        // (amount, finish, new, pledged, popular, recommend). For example, the ImageViews come
        // from slots 15, 18, 9, 12, 6, 3.
        super(bindingComponent, localRoot, 0, (ImageView) bindings[15], (ImageView)bindings[18], (ImageView)bindings[9], (ImageView)bindings[12], (ImageView)bindings[6], (ImageView)bindings[3], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        localRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and does not read the value.
        return true;
    }
}
