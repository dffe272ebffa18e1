/*
 * Concrete binding for a project detail layout that includes a project-info layout and a
 * creator-info layout. The constructor collects 27 views through mapBindings, links both included
 * bindings, and schedules a first pass. setActivity (also reachable through setVariable with id 1)
 * stores the activity and marks bit 0x4. invalidateAll marks bit 0x8 and invalidates both
 * children. executeBindings snapshots the flags, passes the activity to includedLoading when
 * either bit is set, and then runs both children's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.project.ProjectDetailActivity;

import com.rennovik.app.R;

public class ProjectDetailBinding2 extends ProjectDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static 
    {
        // Sized to 27 slots. The root container at index 0 includes widget_project_info at slot 1
        // and widget_creator_info at slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(0, 
            new String[] {"widget_project_info", "widget_creator_info"}, 
            new int[] {1, 2}, 
            new int[] {R.layout.widget_project_info, R.layout.widget_creator_info});
        // Maps 24 ids to indices 3 to 26. For example, banner_view_pager lands in bindings[21] and
        // is passed first as the ViewPager2.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tv_story_desc, 3);
        VIEWS.put(R.id.lay_project_progress, 4);
        VIEWS.put(R.id.tv_funded_price_title, 5);
        VIEWS.put(R.id.tv_amount, 6);
        VIEWS.put(R.id.progressBar_ing, 7);
        VIEWS.put(R.id.progressBar_fail, 8);
        VIEWS.put(R.id.tv_percent, 9);
        VIEWS.put(R.id.lay_funding_people, 10);
        VIEWS.put(R.id.lay_profile1, 11);
        VIEWS.put(R.id.iv_profile1, 12);
        VIEWS.put(R.id.lay_profile2, 13);
        VIEWS.put(R.id.iv_profile2, 14);
        VIEWS.put(R.id.lay_profile3, 15);
        VIEWS.put(R.id.iv_profile3, 16);
        VIEWS.put(R.id.tv_push_count, 17);
        VIEWS.put(R.id.view_project_goal_bottom_line, 18);
        VIEWS.put(R.id.lay_banner, 19);
        VIEWS.put(R.id.lay_banner_background, 20);
        VIEWS.put(R.id.banner_view_pager, 21);
        VIEWS.put(R.id.lay_banner_page, 22);
        VIEWS.put(R.id.tv_page, 23);
        VIEWS.put(R.id.tv_slash, 24);
        VIEWS.put(R.id.tv_total, 25);
        VIEWS.put(R.id.banner_viewpager_area_view, 26);
    }

    /**
     * Bit 0x4 marks a changed activity and bit 0x8 marks a full invalidation. The initial -1 is
     * replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;


    public ProjectDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS));
    }

    private ProjectDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the included bindings and are cast to ContentBinding2 and
        // ProjectDetailBinding3. The superclass parameter order decides which field each becomes.
        super(bindingComponent, root, 2, (ViewPager2) bindings[21], (View) bindings[26], (ContentBinding2) bindings[1], (ProjectDetailBinding3) bindings[2], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[16], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[10], (FrameLayout) bindings[11], (FrameLayout) bindings[13], (FrameLayout) bindings[15], (ConstraintLayout) bindings[4], (ProgressBar) bindings[8], (ProgressBar) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[23], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[3], (TextView) bindings[25], (View) bindings[18]);
        // Each included binding is linked as a child so that its rebind requests route through
        // this binding.
        if (includedLoading != null) {
            setContainedBinding(includedLoading);
        }
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated before the single rebind is requested, so that one pass covers
        // all three bindings.
        includedFooter.invalidateAll();
        includedLoading.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and it is routed through setActivity. Any other id
        // returns false, telling the caller that this layout has no such variable.
        switch (variableId) {
            case 1: {
                setActivity((ProjectDetailActivity) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(ProjectDetailActivity activity) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // activity. notifyPropertyChanged(1) then alerts listeners for id 1, and requestRebind
        // schedules the pass.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setActivity call made during the
            // pass sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that the whole pass uses one consistent activity.
        com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
        // 0xc equals 0x4 plus 0x8. After the constructor the flags are 0x8, so 0x8 & 0xc is
        // nonzero and the activity is pushed. After setActivity alone the flags are 0x4, which is
        // also pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            includedLoading.setActivity(activity);
        }
        // Runs the children after includedLoading has its activity, so the child pass sees the
        // current value.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedLoading);
    }
}
