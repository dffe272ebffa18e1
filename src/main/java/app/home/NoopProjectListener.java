/*
 * Implements every BaseListAdapter2 item callback with an empty body, for an adapter that needs a
 * listener but should not react to any item action.
 */
package app.home;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class NoopProjectListener implements BaseListAdapter2.ItemActionListener {
    /**
     * The holder argument is accepted but not stored.
     */
    public NoopProjectListener(HeroBannerViewHolder owner) { }

    @Override
    public void onProjectLiked(ProjectContentsElement item, boolean isLiked) { }
    @Override
    public void onProjectClicked(ProjectContentsElement item, boolean isLiked) { }
    @Override
    public void onPositionSelected(int position) { }
    @Override
    public void onCopyLink(String link) { }
    @Override
    public void onShareLink(String link) { }
    @Override
    public void onStateChanged(int position, String key) { }
    @Override
    public void onCountChanged(String key, int count) { }
    @Override
    public void onToggleChanged(String key, boolean toggle) { }
    @Override
    public void onSaveState(Bundle bundle) { }
}
