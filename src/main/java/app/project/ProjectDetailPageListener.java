/*
 * Releases the project detail activity's players whenever the pager lands on any page after the
 * first; selecting page 0 leaves them as they are.
 */
package app.project;

import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.project.ProjectDetailActivity;

public final class ProjectDetailPageListener extends ViewPager2.OnPageChangeCallback {
    public final ProjectDetailActivity activity;

    public ProjectDetailPageListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        if (position > 0) {
            activity.releasePlayers();
        }
    }
}
