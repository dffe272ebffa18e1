/*
 * Reads the section views from the view model's tab views, smooth-scrolls svContent to the chosen
 * section, then selects that tab on the activity.
 */
package app.project;

import android.view.View;

import com.rennovik.app.project.ProjectDetailActivity;

import java.util.ArrayList;

import app.databinding.ActivityProjectDetailBinding;

/**
 * Scrolls the detail page to the story section of a tapped story tab and selects that tab.
 */
public final class PageSelectedRunnable implements Runnable {
    public final ProjectDetailActivity activity;
    public final int position;

    public PageSelectedRunnable(ProjectDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        ArrayList<View> sections = activity.getProjectDetailViewModel().getTabViews().getValue();
        // An unset list or an out-of-range position does nothing, so a runnable posted before the
        // tab list shrank is ignored.
        if (sections == null || position < 0 || position >= sections.size()) {
            return;
        }
        ActivityProjectDetailBinding binding = activity.getBinding();
        // layTab's top minus the heights of layTab and svTabs; for example, top 400 with heights
        // 100 and 60 gives 240, so a section at top 1000 scrolls to 1241.
        int sectionOffset = binding.layTab.getTop() - (binding.layTab.getHeight() + binding.svTabs.getHeight());
        binding.svContent.smoothScrollTo(0, sections.get(position).getTop() + sectionOffset + 1);
        activity.selectTab(position);
    }
}
