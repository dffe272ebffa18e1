package app.project;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.project.ProjectDetailActivity;

public final class TabBuilder {

    // Creates a tab on one layout and adds it to the other
    public static ViewDataBinding createTab(TabLayout mainTabs, int position, TabLayout subTabs, ProjectDetailActivity activity) {
        // Created by mainTabs but added to subTabs; the returned binding is the activity's, not
        // taken from either layout.
        TabLayout.Tab mainTab = mainTabs.newTab();
        mainTab.setId(position);
        subTabs.addTab(mainTab);
        return activity.getBinding();
    }

}
