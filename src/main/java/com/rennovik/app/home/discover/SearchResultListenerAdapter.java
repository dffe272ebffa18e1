/*
 * Routes item callbacks from a list adapter to a SearchResultFragment. A project click toggles a
 * like using the checked state. onSaveState opens the discover detail for the keyword taken from
 * the bundle and records a search click. The remaining callbacks do nothing.
 */
package com.rennovik.app.home.discover;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class SearchResultListenerAdapter implements BaseListAdapter2.ItemActionListener {

    public final SearchResultFragment fragment;

    public SearchResultListenerAdapter(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProjectClicked(ProjectContentsElement data, boolean checked) {
        // A click is handled by toggling the like with the given checked state.
        this.fragment.toggleLike(data, checked);
    }

    @Override
    public void onCopyLink(String link) {
    }

    @Override
    public void onShareLink(String link) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
        String keyword = null;
        if (bundle != null) {
            keyword = bundle.getString("ExtraParameterKeyword");
        }

        // Navigation runs before tracking; a null bundle or a missing keyword entry passes null to
        // both calls, and the fixed strings and TRUE are passed unchanged.
        this.fragment.moveToDiscoverDetail(keyword, "검색/인기", Boolean.TRUE);
        this.fragment.trackSearchClick(keyword, "인기");
    }

    @Override
    public void onProjectLiked(ProjectContentsElement data, boolean checked) {

    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    public void onStateChanged(int position, String text) {
    }

    @Override
    public void onCountChanged(String text, int position) {
    }

    @Override
    public void onToggleChanged(String text, boolean checked) {
    }
}
