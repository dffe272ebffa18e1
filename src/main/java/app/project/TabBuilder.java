package app.project;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.project.ProjectDetailActivity;

public final class TabBuilder {

    // Creates a tab on the sub layout and adds it to that same layout
    public static ViewDataBinding createTab(TabLayout mainTabs, int position, TabLayout subTabs, ProjectDetailActivity activity) {
        // Created by and added to subTabs; the returned binding is the activity's, not
        // taken from either layout.
        TabLayout.Tab mainTab = subTabs.newTab();
        mainTab.setId(position);
        subTabs.addTab(mainTab);
        return activity.getBinding();
    }

}
