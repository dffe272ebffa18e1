/*
 * Binds a layout's views to fields declared in MainNavigationBinding, with no data variables or
 * expressions. The static table gives each looked-up view id its slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass fields and
 * registers itself on the root. Rebinding only clears the dirty flag, so hasPendingBindings turns
 * true after invalidateAll and false again once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennovik.app.R;

public class MainActivityBinding extends MainNavigationBinding {

    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root ConstraintLayout, which has no entry here,
     * so the array size passed to mapBindings is 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main_bottom_tab, 1);
        sViewsWithIds.put(R.id.contents, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 4);
        sViewsWithIds.put(R.id.bnv_home, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (android.view.View) bindings[6]
                , (FragmentContainerView) bindings[3]
                , (ViewPager2) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single full-rebind bit, replacing the field's initial -1, so the view starts
        // with a pending binding.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if any bindings have changed and a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
