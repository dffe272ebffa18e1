/*
 * Binds the favorites screen: two tab switches, a sort action, a project-state filter, and an
 * included toolbar layout whose binding sits in slot 6. setFragment stores the fragment that every
 * click callback reads. invalidateAll sets bit 0x4, which makes executeBindings attach four
 * listeners and then run the included binding. Clicks arrive in _internalCallbackOnClick by
 * callback number: 1 opens a sort dialog for the current page, 2 clears or picks a project-state
 * filter, and 3 and 4 move the ViewPager2 to page 0 or 1 and log an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.R;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Map;
import java.util.Objects;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.favorite.ProjectStateClickListener;

public class FavoriteFragmentBinding extends FavoriteBinding  implements ClickHandler.Listener {

    /**
     * Declares that the view in slot 1 includes the widget_notification_description layout, whose
     * binding mapBindings places in slot 6 of the sixteen-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final View.OnClickListener likeTabListener;
    public final View.OnClickListener alarmTabListener;
    public final View.OnClickListener actionListener;
    public final View.OnClickListener sortListener;

    static {includedLayouts =
            new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[]{"widget_notification_description"}, new int[]{6}, new int[]{com.rennovik.app.R.layout.widget_notification_description});
        // Slots 0 to 6 are absent from this map: slots 0 to 5 come from binding tags, and slot 6
        // comes from the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_pager, 7);
        viewIdMap.put(R.id.lay_appbar, 8);
        viewIdMap.put(R.id.textView, 9);
        viewIdMap.put(R.id.lay_tab_container, 10);
        viewIdMap.put(R.id.view_divider, 11);
        viewIdMap.put(R.id.lay_top, 12);
        viewIdMap.put(R.id.lay_custom_tab, 13);
        viewIdMap.put(R.id.tv_tab_like, 14);
        viewIdMap.put(R.id.tv_tab_alarm, 15);
    }

    public long dirtyFlags = -1L;

    public FavoriteFragmentBinding(androidx.databinding.DataBindingComponent itemBinding, View view) {
        this(itemBinding, view, ViewDataBinding.mapBindings(itemBinding, view, 16, includedLayouts, viewIdMap));
    }

    private FavoriteFragmentBinding(androidx.databinding.DataBindingComponent itemBinding, View view, Object[] bindings) {
        // Slot 6 arrives as the included layout's binding rather than as a view, and becomes the
        // toolbar field.
        super(itemBinding, view, 1, (ImageLayoutBinding) bindings[6], (AppBarLayout) bindings[8],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[10], (ConstraintLayout) bindings[4], (TabLayout) bindings[12],
                (TextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (TextView) bindings[15], (TextView) bindings[14], (View) bindings[11], (ViewPager2) bindings[7]);

        // links the included layout's binding to this one
        ViewDataBinding binding = this.toolbar;
        // Registers this binding as the container of the included one.
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Clears the tags by which mapBindings found these views.
        this.footer.setTag(null);
        this.content.setTag(null);
        this.header.setTag(null);

        final CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        layout.setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

       view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers here match the cases of _internalCallbackOnClick: 3 and 4 switch to pages 0
        // and 1, 1 opens the sort dialog, and 2 handles the state filter.
        likeTabListener = new ClickHandler(this, 3);
        alarmTabListener = new ClickHandler(this, 4);
        actionListener = new ClickHandler(this, 1);
        sortListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setFragment((FavoriteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(FavoriteFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // This bit differs from the 0x4 that executeBindings checks, so a new fragment on its
            // own does not reattach listeners. The callbacks read the field when clicked in any
            // case.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, and setFragment makes them 0x6. Because
        // 0x6 & 0x4 is nonzero, all four listeners are wired. The two tab views get plain
        // listeners, while the title and subtitle go through setOnSingleClickListener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.content.setOnClickListener(this.alarmTabListener);
            this.header.setOnClickListener(this.likeTabListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.subtitleView, this.sortListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.titleView, this.actionListener);
        }
        // Runs the included toolbar binding's pending work on every pass, whatever the flags are.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View view) {
        switch (_internalCallbackNum) {
        case 1: {
        final FavoriteFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Page 0 gets sortOrder with the tag "like". Every other page, not only page 1, gets
        // sortSelection with the tag "alarm".
        if (fragmentJavaLangObjectNull) {
            // sorts the list of the tab currently shown
            if (fragment.getBinding().pager.getCurrentItem() == 0) {
                fragment.showSortDialog(fragment.getFavoriteViewModel().sortOrder, "like");
            } else {
                fragment.showSortDialog(fragment.getFavoriteViewModel().sortSelection, "alarm");
            }
        }
        break;
        }
        case 2: {
        final FavoriteFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // The same LiveData is read to preselect the dialog and is also handed to each
            // option's listener.
            androidx.lifecycle.MutableLiveData<String> liveStateFilter = fragment.getFavoriteViewModel().stateFilter;

            // an active state filter is cleared, otherwise the state picker opens
            if (!Objects.equals(fragment.getBinding()
                    .subtitleView.getText(), fragment.getString(com.rennovik.app.R.string.project_state_default_title))) {

                // Any subtitle other than the default title counts as an active filter. One tap
                // restores that title through updateFilterState and sets the filter to
                // "likeListdefault", without opening the dialog.
                String removeFilter = fragment.getString(com.rennovik.app.R.string.project_state_default_title);

                fragment.updateFilterState(removeFilter);
                liveStateFilter.setValue("likeListdefault");
            } else {
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                // Inflates the sheet layout with no parent and without attaching it, so the
                // BottomSheetDialog takes the root view. The cast requires that layout's binding
                // to be a ThreeIconBinding.
                ThreeIconBinding stateBinding = (ThreeIconBinding) ViewDataBinding.inflateInternal(
                        LayoutInflater.from(fragment.requireActivity()), com.rennovik.app.R.layout.dialog_bottom_project_state_sort, null,
                        false, null
                );

                BottomSheetDialog sortDialog =
                        new BottomSheetDialog(fragment.requireActivity(),
                                com.rennovik.app.R.style.AppBottomSheetDialogTheme);

                sortDialog.setContentView(stateBinding.getRoot());

                // The value is read once, when the dialog opens; later changes to the LiveData do
                // not update these marks.
                String state = liveStateFilter.getValue();
                // a missing state falls back to the default selection
                switch (state == null ? "" : state) {
                    // "published" selects label C and shows icon C while hiding A and B. "ongoing"
                    // does the same for B, and "ended" for A.
                    case "published": {

                        stateBinding.labelC.setSelected(true);

                        View ivStatePublished = stateBinding.iconC;
                        ivStatePublished.setVisibility(View.VISIBLE);
                        stateBinding.labelA.setSelected(false);
                        View ivStateEnd = stateBinding.iconA;
                        ivStateEnd.setVisibility(View.GONE);
                        stateBinding.labelB.setSelected(false);
                        View ivStateOngoing = stateBinding.iconB;
                        ivStateOngoing.setVisibility(View.GONE);
                        break;
                    }
                    case "ongoing": {

                        stateBinding.labelB.setSelected(true);

                        View ivStateOngoing = stateBinding.iconB;
                        ivStateOngoing.setVisibility(View.VISIBLE);
                        stateBinding.labelA.setSelected(false);
                        View ivStateEnd = stateBinding.iconA;
                        ivStateEnd.setVisibility(View.GONE);
                        stateBinding.labelC.setSelected(false);
                        View ivStatePublished = stateBinding.iconC;
                        ivStatePublished.setVisibility(View.GONE);
                        break;
                    }
                    case "ended": {

                        stateBinding.labelA.setSelected(true);

                        View ivStateEnd = stateBinding.iconA;
                        ivStateEnd.setVisibility(View.VISIBLE);
                        stateBinding.labelB.setSelected(false);
                        View ivStateOngoing = stateBinding.iconB;
                        ivStateOngoing.setVisibility(View.GONE);
                        stateBinding.labelC.setSelected(false);
                        View ivStatePublished = stateBinding.iconC;
                        ivStatePublished.setVisibility(View.GONE);
                        break;
                    }
                    // Covers null and any unknown value: all three labels are unselected and all
                    // three icons are hidden.
                    default:
                        stateBinding.labelC.setSelected(false);
                        View ivStatePublished = stateBinding.iconC;
                        ivStatePublished.setVisibility(View.GONE);
                        stateBinding.labelA.setSelected(false);
                        View ivStateEnd = stateBinding.iconA;
                        ivStateEnd.setVisibility(View.GONE);
                        stateBinding.labelB.setSelected(false);
                        View ivStateOngoing = stateBinding.iconB;
                        ivStateOngoing.setVisibility(View.GONE);
                }


                // The options carry the indexes C = 0, B = 1 and A = 2, the same letters the
                // switch above marks for "published", "ongoing" and "ended".
                stateBinding.layoutC.setOnClickListener(new ProjectStateClickListener(stateBinding,
                        fragment, liveStateFilter, sortDialog, 0));


                stateBinding.layoutB.setOnClickListener(new ProjectStateClickListener(stateBinding,
                        fragment, liveStateFilter, sortDialog, 1));


                stateBinding.layoutA.setOnClickListener(new ProjectStateClickListener(stateBinding,
                        fragment, liveStateFilter, sortDialog, 2));

                sortDialog.show();

            }
        }
        break;
        }
        case 4: {
        final FavoriteFragment fragment = this.fragment;

        if (fragment != null) {

            // Switches to page 1, then logs "Clicked Saved Project Tab" with the base "Browse"
            // properties plus a title that names this tab.
            fragment.getBinding().pager.setCurrentItem(1);

            AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.trackerInstance;
            com.segment.analytics.Properties segProp = trackerInstance.createBaseProperties("Browse");
            ((Map) segProp).put("title", "관심/알림신청");
            trackerInstance.trackEvent("Clicked Saved Project Tab", segProp, fragment.requireContext());
        }
        break;
        }
        case 3: {
        final FavoriteFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

            fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Uses the same event name as callback 4; only the page (0) and the title value
            // differ.
            fragment.getBinding().pager.setCurrentItem(0);

            AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.trackerInstance;
            com.segment.analytics.Properties segProp = trackerInstance.createBaseProperties("Browse");
            ((Map) segProp).put("title", "관심/좋아한");
            trackerInstance.trackEvent("Clicked Saved Project Tab", segProp, fragment.requireContext());
        }
        break;
        }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts, so this stays true until both
        // bindings have executed.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
