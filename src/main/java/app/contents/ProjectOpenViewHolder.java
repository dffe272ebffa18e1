/*
 * Opens the project detail screen when a thin project card is clicked, after first handing the
 * card's element and adapter position to the bound callback as saved state.
 */
package app.contents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.databinding.ProjectThinItemBinding;
import app.fragments.ActivityStarter;
import app.intent.IntentFactory;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.project.ProjectDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for thin project items.
 * Opens the project detail screen when the item is clicked.
 */
public final class ProjectOpenViewHolder extends ProjectCardViewHolder {

    public final ProjectThinItemBinding binding2;

    public ProjectOpenViewHolder(
            @NonNull Context context,
            @NonNull ProjectThinItemBinding binding2
    ) {
        super(context, binding2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding2 = binding2;
    }

    @Override
    public void onItemClick() {
        // The callback comes from the projectInfo held by the binding. When either one is null, no
        // state is saved, but the screen still opens.
        BaseProjectViewHolder projectInfo = binding2.projectInfo;
        if (projectInfo != null) {
            BaseListAdapter2.ItemActionListener callback = projectInfo.callback;
            if (callback != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PROJECT_ELEMENT", binding2.contents);
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // is no longer bound to an adapter.
                bundle.putInt("POSITION", getBindingAdapterPosition());
                callback.onSaveState(bundle);
            }
        }

        Intent intent = IntentFactory.newIntent(
                context,
                "context",
                ProjectDetailActivity.class,
                "toClass",
                context,
                ProjectDetailActivity.class,
                context,
                "context",
                "intent"
        );

        // getProjectId uses the uuid when the id is null or empty, so id "" with uuid "u1" gives
        // "u1". With null contents the extra is null.
        String projectId = getProjectId(binding2.contents);
        intent.putExtra("ExtraParameterProjectId", projectId);
        ActivityStarter.launchActivity(context, intent, -1, null, null);

    }
}
