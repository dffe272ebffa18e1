/*
 * Concrete binding for a card item layout that has no bindable variables. It finds seven views by
 * id and hands them to the superclass. It keeps only a dirty-flag word, so the data-binding
 * runtime sees one pending rebind after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class CardItemBinding extends TripleIconBinding {

    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent DataBindingComponent, View view) {
        // mapBindings fills an 8-slot array: slot 0 is the root and slots 1 to 7 are the views
        // listed in viewIdMap, which the private constructor then casts.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 8, null, viewIdMap));
    }

    private CardItemBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, ((ImageView) bindings[1]), ((ImageView) bindings[5]), ((ImageView) bindings[7]), ((FrameLayout) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[2]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 flags with the single invalidate-all bit and schedules the first
        // rebind.
        invalidateAll();

    }

    /**
     * Maps each layout view id to its slot in the bindings array; each slot number must match the
     * cast at that index in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_img, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_base, 3);
        viewIdMap.put(R.id.lay_info, 4);
        viewIdMap.put(R.id.iv_info, 5);
        viewIdMap.put(R.id.tv_card_no, 6);
        viewIdMap.put(R.id.iv_more, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        switch (i) {
            default:
                return true;
        }
    }

}
