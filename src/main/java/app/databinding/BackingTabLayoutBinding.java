/*
 * Binding base for the backing tab screen. It holds the search field and its clear button, the
 * filter and reset areas, the tab row, the month and year labels and the pager, all fixed at
 * construction. The fragment variable goes in through the abstract setFragment, which subclasses
 * implement, and comes back out through getFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.rennovik.app.home.backing.BackingTabFragment;

public abstract class BackingTabLayoutBinding extends ViewDataBindingBase {

    public final EditText etSearch;

    public final FrameLayout layClearSearch;

    public final ConstraintLayout layFilter;

    public final FrameLayout layReset;

    public final LinearLayout layTab;

    public final TextView tvMonth;

    public final TextView tvYear;

    public final ViewPager2 viewPager;

    /**
     * The constructor never sets this, so getFragment returns null until a subclass assigns it.
     */
    public BackingTabFragment fragment;

    protected BackingTabLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, FrameLayout layClearSearch, ConstraintLayout layFilter, FrameLayout layReset, LinearLayout layTab, TextView tvMonth, TextView tvYear, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.layClearSearch = layClearSearch;
        this.layFilter = layFilter;
        this.layReset = layReset;
        this.layTab = layTab;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(BackingTabFragment fragment);

    public BackingTabFragment getFragment() {
        return fragment;
    }
}
