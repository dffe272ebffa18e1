/*
 * Implements every ItemActionListener callback as an empty method. It can be passed wherever a
 * listener is required and no action should follow.
 */
package app.collections.listener;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;

public final class NoOpItemListener implements ItemActionListener {

	/**
	 * Holds no state, so every instance behaves the same.
	 */
	public NoOpItemListener() {
	}

	@Override
	public void onPositionSelected(int position) {

	}

	@Override
	public void onProjectClicked(ProjectContentsElement element, boolean requestLogin) {

	}

	@Override
	public void onStateChanged(int state, String id) {

	}

	@Override
	public void onCountChanged(String id, int count) {

	}

	@Override
	public void onToggleChanged(String id, boolean checked) {

	}

	@Override
	public void onSaveState(Bundle outState) {

	}

	@Override
	public void onProjectLiked(ProjectContentsElement item, boolean liked) {

	}

	@Override
	public void onCopyLink(String link) {

	}

	@Override
	public void onShareLink(String link) {

	}
}
