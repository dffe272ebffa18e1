/*
 * Binds the main screen layout to a MainFragment. The layout has a content pager, an app bar with
 * a search row, notification icon, tab texts and indicator, and a row of bottom navigation frames.
 * Five click handlers, ids 1 to 5, each hand the tapped view to the fragment's onGnbButtonClick.
 * setMainFragment only stores the fragment and marks a dirty bit. A full bind pass attaches the
 * five listeners to their frames.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.MainFragment;

import callback.ClickHandler;

public class MainBinding2
        extends MainBinding
        implements ClickHandler.Listener {

    /**
     * Slots 8 to 21 are found by id; slot 0 is the root and slots 1 to 7 are tagged frames,
     * including the six navigation frames and the floating frame at slot 6.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Each of the five listeners forwards to the same fragment method, so taps are told apart only
     * by the view passed along.
     */
    @Nullable
    public final View.OnClickListener fifthClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener fourthClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.vp_contents, 8);
        sparseIntArray.put(R.id.lay_appbar, 9);
        sparseIntArray.put(R.id.toolbar, 10);
        sparseIntArray.put(R.id.lay_search, 11);
        sparseIntArray.put(R.id.tv_search, 12);
        sparseIntArray.put(R.id.iv_notification, 13);
        sparseIntArray.put(R.id.view_noti_badge, 14);
        sparseIntArray.put(R.id.lay_tabs, 15);
        sparseIntArray.put(R.id.tv_home, 16);
        sparseIntArray.put(R.id.tv_popular, 17);
        sparseIntArray.put(R.id.tv_coming_soon, 18);
        sparseIntArray.put(R.id.tv_new, 19);
        sparseIntArray.put(R.id.tv_ended_at, 20);
        sparseIntArray.put(R.id.view_indicator, 21);
    }

    public MainBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private MainBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[13], (AppBarLayout) bindings[9], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[7], (FrameLayout) bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[2], (LinearLayout) bindings[11], (ConstraintLayout) bindings[15], (Toolbar) bindings[10], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[12], (View) bindings[21], (View) bindings[14], (ViewPager2) bindings[8]);
        // Starting at -1 sets every bit so the binding counts as pending until the first pass.
        this.dirtyFlags = -1;
        this.layGnbThird.setTag(null);
        this.layGnbFifth.setTag(null);
        this.layGnbLast.setTag(null);
        this.layGnbFirst.setTag(null);
        this.layGnbFourth.setTag(null);
        this.layGnbSecond.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[6]).setTag(null);
        // Slot 6 is assigned to layFloatingRecent here rather than through the superclass
        // constructor.
        this.layFloatingRecent = (FrameLayout) bindings[6];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and reused by every pass, so rebinding sets the same listener objects
        // again.
        this.fifthClickListener = new ClickHandler(this, 5);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        this.fourthClickListener = new ClickHandler(this, 4);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids 1 to 5 take the same steps: read mainFragment at click time and, if one is set, pass
        // the clicked view to onGnbButtonClick; any other id, or a click before a fragment is set,
        // does nothing.
        boolean hasFragment = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            MainFragment fragment = this.mainFragment;
                            if (fragment != null) {
                                hasFragment = true;
                            }
                            if (hasFragment) {
                                fragment.onGnbButtonClick(view);
                            }
                        }
                    } else {
                        MainFragment fragment = this.mainFragment;
                        if (fragment != null) {
                            hasFragment = true;
                        }
                        if (hasFragment) {
                            fragment.onGnbButtonClick(view);
                        }
                    }
                } else {
                    MainFragment fragment = this.mainFragment;
                    if (fragment != null) {
                        hasFragment = true;
                    }
                    if (hasFragment) {
                        fragment.onGnbButtonClick(view);
                    }
                }
            } else {
                MainFragment fragment = this.mainFragment;
                if (fragment != null) {
                    hasFragment = true;
                }
                if (hasFragment) {
                    fragment.onGnbButtonClick(view);
                }
            }
        } else {
            MainFragment fragment = this.mainFragment;
            if (fragment != null) {
                hasFragment = true;
            }
            if (hasFragment) {
                fragment.onGnbButtonClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Returns early unless a full invalidation is pending, so setMainFragment alone leaves the
        // listeners in place; they look the fragment up on each click.
        if ((dirty & 2) == 0) {
            return;
        }
        // Pairs each listener with its frame: first to layGnbFirst, second to layGnbSecond, third
        // to layGnbThird, fourth to layGnbFourth, fifth to layGnbFifth.
        this.layGnbThird.setOnClickListener(this.thirdClickListener);
        this.layGnbFifth.setOnClickListener(this.fifthClickListener);
        this.layGnbFirst.setOnClickListener(this.firstClickListener);
        this.layGnbFourth.setOnClickListener(this.fourthClickListener);
        this.layGnbSecond.setOnClickListener(this.secondClickListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 9 is taken; any other id returns false so the caller sees it was not
        // handled.
        if (9 != i) {
            return false;
        }
        setMainFragment((MainFragment) obj);
        return true;
    }

    @Override
    public void setMainFragment(@Nullable MainFragment mainFragment) {
        this.mainFragment = mainFragment;
        synchronized (this) {
            // The bit is set under the lock executeBindings uses to read and clear the flags, so
            // it is not lost during a pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
