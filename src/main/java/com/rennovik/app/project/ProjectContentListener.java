/*
 * Connects a project list adapter to the project detail screen and reacts only to project clicks;
 * every other adapter event is accepted and ignored.
 */
package com.rennovik.app.project;

import android.os.Bundle;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class ProjectContentListener implements BaseListAdapter2.ItemActionListener {
    public final ProjectDetailActivity activity;

    public ProjectContentListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int pos) {
    }

    @Override
    public void onToggleChanged(String tag, boolean isChecked) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onProjectClicked(ProjectContentsElement project, boolean isMyProject) {
        // A click is passed on as a like action with the inverse of isMyProject: a project owned
        // by someone else passes true, and one's own project passes false.
        activity.handleLikeClick(project, !isMyProject);
    }

    @Override
    public void onProjectLiked(ProjectContentsElement project, boolean isMyProject) {
    }

    @Override
    public void onCountChanged(String key, int count) {
    }

    @Override
    public void onStateChanged(int count, String key) {
    }

    @Override
    public void onCopyLink(String url) {
    }

    @Override
    public void onShareLink(String url) {
    }

}
