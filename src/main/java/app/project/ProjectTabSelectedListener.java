/*
 * Keeps two tab layouts in step. When any tab is selected, layTab selects the tab at subTabs'
 * selected position, whichever tab triggered the callback. Reselect and unselect do nothing.
 */
package app.project;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.project.ProjectDetailActivity;

public final class ProjectTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ProjectDetailActivity activity;

    public ProjectTabSelectedListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Keeps the mirrored tab layout on the same tab as the main one
        activity.getBinding().layTab.selectTab(activity.getBinding().layTab.getTabAt(activity.getBinding().subTabs.getSelectedTabPosition()));

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
