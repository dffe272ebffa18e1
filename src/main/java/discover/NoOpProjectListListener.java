/*
 * Supplies a BaseListAdapter2 item action listener in which every callback is empty, for a list
 * that needs a listener but reacts to none of its events.
 */
package discover;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

/**
 * Each override has an empty body, so all item events are dropped. To react to one, fill in the
 * matching method.
 */
public final class NoOpProjectListListener implements BaseListAdapter2.ItemActionListener {
    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCopyLink(String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onCountChanged(String str, int i) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onPositionSelected(int i) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectClicked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onProjectLiked(ProjectContentsElement projectContentsElement, boolean z) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onSaveState(Bundle bundle) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onShareLink(String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onStateChanged(int i, String str) {
    }

    @Override // com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener
    public void onToggleChanged(String str, boolean z) {
    }
}
