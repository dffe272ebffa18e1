/*
 * Drives the project detail screen from scroll and tab events. On each scroll, it swaps the inline
 * tab strip for a floating one once the tab bar reaches the top and refreshes visibility through
 * the activity. It also selects the tab whose section spans the scroll position. As a tab
 * configuration strategy, it only moves the image pager.
 */
package app.project;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rennovik.app.project.ProjectDetailActivity;

import java.util.ArrayList;

import app.databinding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailTabScrollListener implements NestedScrollView.OnScrollChangeListener, TabLayoutMediator.TabConfigurationStrategy {
    public final ProjectDetailActivity activity;

    public ProjectDetailTabScrollListener(ProjectDetailActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProjectDetailActivity it = this.activity;
        int i = ProjectDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(it, "this$0");
        View layTabFloating = it.getBinding().layTabFloating;
        Intrinsics.checkNotNullExpressionValue(layTabFloating, "binding.layTabFloating");
        // The threshold is inclusive: with tab top 800, scrollY 800 already shows the floating
        // layer and strip. INVISIBLE keeps the inline strip's space, so the layout does not shift.
        layTabFloating.setVisibility(scrollY >= it.getBinding().layTab.getTop() ? View.VISIBLE : View.GONE);
        View svTabs = it.getBinding().svTabs;
        Intrinsics.checkNotNullExpressionValue(svTabs, "binding.svTabs");
        svTabs.setVisibility(scrollY >= it.getBinding().layTab.getTop() ? View.INVISIBLE : View.VISIBLE);
        View svTabsFloating = it.getBinding().svTabsFloating;
        Intrinsics.checkNotNullExpressionValue(svTabsFloating, "binding.svTabsFloating");
        svTabsFloating.setVisibility(scrollY >= it.getBinding().layTab.getTop() ? View.VISIBLE : View.GONE);
        it.updateTabVisibility();
        int top = it.getBinding().layTab.getTop();
        int height = it.getBinding().svTabs.getHeight();
        // Shifts each section's bounds by the tab top minus the tab bar and strip heights. With
        // top 800 and heights 120 and 80, the shift is 600, so a section spanning 0 to 500 covers
        // scrollY 601 to 1099.
        int sectionOffset = top - (it.getBinding().layTab.getHeight() + height);
        ArrayList<View> sectionViews = it.getProjectDetailViewModel().getTabViews().getValue();
        // Null before tab views are set; the loop is then skipped, but the visibility checks below
        // still run.
        if (sectionViews != null) {
            // Selects the section that contains the current scroll position
            ArrayList<View> visibleSections = new ArrayList<>();
            int index = 0;
            for (View section : sectionViews) {
                if (section.getTop() + sectionOffset < scrollY && section.getBottom() + sectionOffset > scrollY) {
                    // Both bounds are strict and selectTab is called for every match, so with
                    // overlapping sections the last index wins; with no match, no tab is selected
                    // here.
                    it.selectTab(index);
                    visibleSections.add(section);
                }
                index++;
            }
        }
        it.checkSectionVisibility();
        it.updateFloatingVisibility();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ProjectDetailActivity it = this.activity;
        int i = ProjectDetailActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        it.getBinding().representationImageViewpager.setCurrentItem(tab.getPosition());
    }
}
