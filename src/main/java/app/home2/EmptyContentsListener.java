/*
 * Gives BaseListAdapter2.ItemActionListener an implementation in which every callback returns at
 * once and ignores its arguments. An adapter can hold it as its listener, and copy, share, like,
 * click, selection, count, toggle, state and save events then cause no action.
 */
package app.home2;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

// 논리 흐름 요약:
// 1. ItemActionListener의 빈 구현 제공.
// 2. 모든 메서드는 아무 작업도 하지 않음.
public final class EmptyContentsListener implements BaseListAdapter2.ItemActionListener {
    @Override
    public void onCopyLink(String str) {}

    @Override
    public void onCountChanged(String str, int count) {}

    @Override
    public void onPositionSelected(int position) {}

    @Override
    public void onProjectClicked(ProjectContentsElement projectContentsElement, boolean z) {}

    @Override
    public void onProjectLiked(ProjectContentsElement projectContentsElement, boolean isLiked) {}

    @Override
    public void onSaveState(Bundle bundle) {}

    @Override
    public void onShareLink(String str) {}

    @Override
    public void onStateChanged(int position, String str) {}

    @Override
    public void onToggleChanged(String key, boolean isChecked) {}
}
