/*
 * Adapter listener that forwards a row selection to the wrapped listener and then dismisses the
 * bottom sheet. Every other callback has an empty body, so position selection is the only event
 * that passes through. BottomSheetListDialog installs it on its list adapter.
 */
package app.induce;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;

public final class DismissAfterSelectListener implements ItemActionListener {
    public final ItemActionListener listener;
    public final BottomSheetDialog bottomSheet;

    public DismissAfterSelectListener(ItemActionListener listener, BottomSheetDialog bottomSheet) {
        super();
        this.listener = listener;
        this.bottomSheet = bottomSheet;
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onPositionSelected(int position) {
        this.listener.onPositionSelected(position);
        this.bottomSheet.dismiss();
    }

    /**
     * This and the callbacks below do nothing, so link, state, toggle, count, project and save
     * events from the adapter are dropped.
     */
    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onCopyLink(String link) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onStateChanged(int id, String value) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onToggleChanged(String id, boolean value) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onShareLink(String link) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onCountChanged(String id, int count) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onProjectLiked(ProjectContentsElement item, boolean flag) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onProjectClicked(ProjectContentsElement item, boolean flag) {
    }

    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onSaveState(Bundle state) {
    }
}
