/*
 * Handles a pick from a list of options by writing the chosen title into the fragment's view model
 * secondaryText and into tvYear. It also controls whether tvMonth can be used: tvMonth is enabled
 * after a real pick and cleared and disabled on position 0, so the later choice depends on this
 * one. Only onPositionSelected acts.
 */
package backing;

import android.os.Bundle;

import app.induce.BasicBottomSheetModel;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.ArrayList;

public final class BackingTabSecondarySelector implements BaseListAdapter2.ItemActionListener {

    public final BackingTabFragment fragment;
    /**
     * Indexed by the selected position; entry 0 stands for the clearing choice and its title is
     * never read.
     */
    public final ArrayList<BasicBottomSheetModel> options;

    public BackingTabSecondarySelector(BackingTabFragment fragment, ArrayList<BasicBottomSheetModel> options) {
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
        // Position 0 clears the selection and also clears and disables the tertiary option
        if (value == 0) {
            fragment.getViewModel().secondaryText.setValue(null);
            fragment.getViewModel().tertiaryText.setValue(null);
            fragment.getBinding().tvYear.setText(null);
            fragment.getBinding().tvMonth.setText(null);
            fragment.getBinding().tvMonth.setEnabled(false);
        } else {
            fragment.getViewModel().secondaryText.setValue(options.get(value).title);
            fragment.getBinding().tvYear.setText(options.get(value).title);
            fragment.getBinding().tvMonth.setEnabled(true);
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
