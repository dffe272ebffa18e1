/*
 * Binds an update guide screen whose header and content sections embed eleven widget_options
 * includes in total, plus title and content texts and an info image. Construction maps a 19-slot
 * array with the include table, hands the views and child bindings to ItemBaseBinding, registers
 * every child as contained, and invalidates this binding along with each child. The parent binds
 * nothing itself: executeBindings clears its own flag and then runs each child's pending bindings.
 * hasPendingBindings reports true if the parent or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

public class UpdateGuideBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * Covers all 19 slots: root in 0, two section layouts in 1 and 2, eleven includes in 3 to 13,
     * and five id-mapped views in 14 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

    static {
        // The view in slot 1 holds five widget_options includes placed in slots 3 to 7; the view
        // in slot 2 holds six more in slots 8 to 13.
        includedLayouts.setIncludes(1, new String[]{"widget_options", "widget_options", "widget_options", "widget_options", "widget_options"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.widget_options, R.layout.widget_options,
                R.layout.widget_options, R.layout.widget_options,
                R.layout.widget_options});
        includedLayouts.setIncludes(2, new String[]{"widget_options", "widget_options", "widget_options", "widget_options", "widget_options",
                "widget_options"}, new int[]{8, 9, 10, 11, 12, 13},
                new int[]{R.layout.widget_options, R.layout.widget_options,
                R.layout.widget_options, R.layout.widget_options,
                R.layout.widget_options, R.layout.widget_options});
        viewIdMap.put(R.id.tv_update_guide_title, 14);
        viewIdMap.put(R.id.tv_update_guide_content, 15);
        viewIdMap.put(R.id.tv_update_tip_title, 16);
        viewIdMap.put(R.id.iv_info, 17);
        viewIdMap.put(R.id.tv_precaution_title, 18);
    }

    public UpdateGuideBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, includedLayouts, viewIdMap));
    }

    private UpdateGuideBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] objects) {
        // The 11 passed as localFieldCount matches the eleven included bindings; each
        // TwoTextBinding comes from one of slots 3 to 13, in the order the base constructor takes
        // them.
        super(component, view, 11,
      (AppCompatImageView) objects[17], (ConstraintLayout) objects[0], (ConstraintLayout) objects[2],
      (ConstraintLayout) objects[1], (TwoTextBinding) objects[12],
      (TwoTextBinding) objects[8], (TwoTextBinding) objects[11], (TwoTextBinding) objects[9],
      (TwoTextBinding) objects[13], (TwoTextBinding) objects[10], (AppCompatTextView) objects[18],
      (AppCompatTextView) objects[15], (AppCompatTextView) objects[14], (AppCompatTextView) objects[16],
      (TwoTextBinding) objects[7], (TwoTextBinding) objects[3], (TwoTextBinding) objects[6],
      (TwoTextBinding) objects[4], (TwoTextBinding) objects[5]
    );
        headerLayout.setTag(null);
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        // Registering each include as a contained binding makes its rebind requests go through
        // this parent.
        setContainedBinding(itemOne);
        setContainedBinding(itemTwo);
        setContainedBinding(itemThree);
        setContainedBinding(itemFour);
        setContainedBinding(itemFive);
        setContainedBinding(itemSix);
        setContainedBinding(itemSeven);
        setContainedBinding(itemEight);
        setContainedBinding(itemNine);
        setContainedBinding(itemTen);
        setContainedBinding(itemEleven);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order that invalidateAll and
        // hasPendingBindings walk them.
        executeBindingsOn(itemEight);
        executeBindingsOn(itemTen);
        executeBindingsOn(itemEleven);
        executeBindingsOn(itemNine);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemOne);
        executeBindingsOn(itemFive);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is 1 << 11, so bits 0 through 10 stay clear; the children are invalidated too,
            // so a full refresh reaches every include.
            dirtyFlags = 0x800L;
        }
        itemEight.invalidateAll();
        itemTen.invalidateAll();
        itemEleven.invalidateAll();
        itemNine.invalidateAll();
        itemSeven.invalidateAll();
        itemTwo.invalidateAll();
        itemFour.invalidateAll();
        itemSix.invalidateAll();
        itemThree.invalidateAll();
        itemOne.invalidateAll();
        itemFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children one by one and stops at the first with pending work, so a clean
        // parent with any dirty include still reports true.
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        if (itemEleven.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        return true;
    }

}
