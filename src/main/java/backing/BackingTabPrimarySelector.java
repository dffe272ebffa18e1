/*
 * Handles a pick from a list of options by writing the chosen title both into the fragment's view
 * model tertiaryText and into the tvMonth view. Only onPositionSelected acts; every other callback
 * body is empty.
 */
package backing;

import android.os.Bundle;

import app.induce.BasicBottomSheetModel;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.ArrayList;

public final class BackingTabPrimarySelector implements BaseListAdapter2.ItemActionListener {

    public final BackingTabFragment fragment;
    /**
     * Indexed by the selected position, so entry 0 stands for the clearing choice and its title is
     * never read.
     */
    public final ArrayList<BasicBottomSheetModel> options;

    public BackingTabPrimarySelector(BackingTabFragment fragment, ArrayList<BasicBottomSheetModel> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onProjectClicked(ProjectContentsElement project, boolean myProjectClicked) {

    }

    @Override
    public void onProjectLiked(ProjectContentsElement project, boolean isLike) {

    }

    @Override
    public void onPositionSelected(int value) {
        // Position 0 clears the selection
        if (value == 0) {
            fragment.getViewModel().tertiaryText.setValue(null);
            fragment.getBinding().tvMonth.setText(null);
        } else {
            fragment.getViewModel().tertiaryText.setValue(options.get(value).title);
            fragment.getBinding().tvMonth.setText(options.get(value).title);
        }
    }

    @Override
    public void onStateChanged(int value, String message) {

    }

    @Override
    public void onToggleChanged(String toggleName, boolean isChecked) {

    }

    @Override
    public void onCountChanged(String message, int count) {

    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    public void onCopyLink(final String link) {

    }

    @Override
    public void onShareLink(final String message) {

    }
}
