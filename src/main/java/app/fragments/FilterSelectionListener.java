/*
 * Turns an option picked in the filter state list into a change on a shared SearchFilter. The
 * adapter reports the picked key through onCopyLink. That method sets the project state, the
 * percentage pair or the editor pick, and sends a Changed Filter analytics event when a key
 * matched. It then calls the sheet's filterChangedListener and filterAppliedListener. All other
 * adapter callbacks here have empty bodies.
 */
package app.fragments;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.utils.ProjectStatus;
import com.rennovik.app.utils.SearchFilter;
import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;

import java.util.Objects;

/**
 * Applies a project state, achieve rate or editor pick choice from the filter list to the
 * search filter, tracks the change and notifies the sheet's listeners.
 */
public final class FilterSelectionListener implements BaseListAdapter2.ItemActionListener
{

    /**
     * Empty: this list reports choices only through onCopyLink, so the project, like, share,
     * state, count, toggle, position and save callbacks below do nothing.
     */
    @Override
    public void onProjectClicked(ProjectContentsElement element, boolean isStopProject)
    {
    }

    @Override
    public void onProjectLiked(ProjectContentsElement element, boolean like)
    {

    }

    @Override
    public void onShareLink(String url)
    {
    }

    @Override
    public void onCopyLink(String text)
    {
        // Stays null when text matches no known key; that skips tracking below, but the two
        // listeners still run.
        String categorySlug = null;

        // Objects.equals lets a null text fall through every branch. The all_state key clears
        // projectState, and initViews reads a null projectState as the all option being selected.
        if (Objects.equals(text, this.sheet.allStateKey)) {
            this.searchFilter.projectState = null;
            categorySlug = "project_state";
        } else if(Objects.equals(text, ProjectStatus.ON_GOING.getValue())){
            this.searchFilter.projectState = ProjectStatus.ON_GOING.getValue();
            categorySlug = "project_state";
        } else if(Objects.equals(text, ProjectStatus.SUCCEEDED.getValue())){
            this.searchFilter.projectState = ProjectStatus.SUCCEEDED.getValue();
            categorySlug = "project_state";
        } else if(Objects.equals(text, ProjectStatus.PRE_LAUNCHED.getValue())){
            this.searchFilter.projectState = ProjectStatus.PRE_LAUNCHED.getValue();
            categorySlug = "project_state";
        }
        else if(Objects.equals(text, sheet.allAchieveKey)) {
            // Each pair written here must equal the pair initViews tests for that key. For
            // example, less_75 writes (50, 75), and initViews marks less_75 only when min is 50
            // and max is 75.
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 0, 0);
            categorySlug = "percentage"
                ;
        }
        else if(Objects.equals(text, sheet.less50Key)) {
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 0, 50);
            categorySlug = "percentage"
            ;
        }
        else if(Objects.equals(text, sheet.less75Key)) {
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 50, 75);
            categorySlug = "percentage"
            ;
        }
        else if(Objects.equals(text, sheet.less100Key)) {
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 75, 100);
            categorySlug = "percentage"
            ;
        }
        else if(Objects.equals(text, sheet.less1000Key)) {
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 100, 1000);
            categorySlug = "percentage"
            ;
        }
        else if(Objects.equals(text, sheet.more1000Key)) {
            // more_1000 stores (1000, 0), the same max of 0 as all_achieve, so only the min tells
            // the two apart.
            ProjectFilterBottomSheet.setPercentageRange(sheet, this.searchFilter, 1000, 0);
            categorySlug = "percentage"
            ;
        }
        else if(Objects.equals(text, sheet.editorOffKey)) {
            // Both editor branches assign a non-null Boolean, which the enable step below reads
            // back.
            this.searchFilter.editorPick = false;
            categorySlug = "edit_pick"
            ;
        }
        else if(Objects.equals(text, sheet.editorOnKey)) {
            this.searchFilter.editorPick = true;
            categorySlug = "edit_pick";
        }
        // Tracking runs after the filter was changed, so the event's labels describe the new
        // state.
        if(categorySlug!=null) {
            Boolean enable;
            // For the editor keys, is_filter mirrors the chosen value: editor_on reports on and
            // editor_off reports off, since editorPick was just set by the matching branch.
            if(Objects.equals(text, sheet.editorOffKey) || Objects.equals(text, sheet.editorOnKey)){
                if(this.searchFilter.editorPick!=null) {
                     enable = this.searchFilter.editorPick;

                } else {
                    enable = false;
                }

            } else {
                // Every state and percentage choice, including the all options, is reported as on.
                enable = true;
            }
            ProjectFilterBottomSheet.trackFilterChange(sheet, categorySlug, enable, this.searchFilter);
        }


            // Runs on every call, even when no key matched, and passes the same SearchFilter
            // object this listener was built with.
            Function1<? super SearchFilter, Unit> listener = this.sheet.filterChangedListener;
            if (listener != null) {
                listener.invoke(this.searchFilter);
            }
            // Called after filterChangedListener; either listener may be null and is then skipped.
            Function0<Unit> function1 = this.sheet.filterAppliedListener;
            if (function1 != null) {
                function1.invoke();
            }

            return;

    }

    @Override
    public void onStateChanged(int indexStatus, String state)
    {
    }

    @Override
    public void onCountChanged(String sort, int tabIndex)
    {

    }

    @Override
    public void onToggleChanged(String sort, boolean isChecked)
    {

    }

    @Override
    public void onPositionSelected(int index) {

    }
    @Override
    public void onSaveState(Bundle bundle)
    {
    }

    /**
     * The filter from the sheet's arguments; onCopyLink changes its fields in place instead of
     * building a new one.
     */
    public final SearchFilter searchFilter;
    /**
     * Read at each selection for the option keys and the listeners, so listeners assigned after
     * construction are still called.
     */
    public final ProjectFilterBottomSheet sheet;
    public FilterSelectionListener(ProjectFilterBottomSheet sheet, SearchFilter searchFilter) {
        this.sheet = sheet;
        this.searchFilter = searchFilter;
    }
}
