/*
 * Same role as DismissAfterSelectListener with the order reversed: a row selection first dismisses
 * the bottom sheet and then forwards the position to the wrapped listener. Every other callback
 * has an empty body. The constructor takes the sheet before the listener, the opposite of its
 * counterpart.
 */
package app.induce;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;

public final class SelectAfterDismissListener implements ItemActionListener {
    public final BottomSheetDialog bottomSheet;
    public final ItemActionListener listener;

    public SelectAfterDismissListener(BottomSheetDialog bottomSheet, ItemActionListener listener) {
        super();
        this.bottomSheet = bottomSheet;
        this.listener = listener;
    }

    /**
     * Dismiss runs first, so the sheet closes even if the wrapped listener then throws.
     */
    @Override  // com.rennovik.app.list.adapter.BaseListAdapter2$ItemActionListener
    public void onPositionSelected(int position) {
        this.bottomSheet.dismiss();
        this.listener.onPositionSelected(position);
    }

    /**
     * This and the callbacks below ignore their events.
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
