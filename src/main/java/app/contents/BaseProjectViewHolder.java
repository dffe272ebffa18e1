package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for project-related view holders with common functionality.
 */
public abstract class BaseProjectViewHolder extends RecyclerView.ViewHolder {
    /**
     * imageIds starts as an empty list, so bind code can iterate it before setImageIds is ever
     * called.
     */
    public final Context context;
    public ArrayList<String> imageIds;
    public GlideRequestBuilder<Drawable> imageRequest;
    public BaseListAdapter2.ItemActionListener callback;
    public String label;
    public String subtitle;

    public BaseProjectViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        imageIds = new ArrayList<>();
    }

    /**
     * Abstract method for binding specific project data to view
     * Subclasses must implement this based on their particular layout/behavior
     */
    public abstract void bind(ProjectContentsElement project);

    /**
     * Get project ID, falling back to the uuid when the id is empty
     */
    public final String getProjectId(ProjectContentsElement project) {
        // A null project yields null. An id that is null or empty falls back to the uuid, which
        // may itself be null.
        String id = project != null ? project.getId() : null;
        return id == null || id.isEmpty() ?
                (project != null ? project.getUuid() : null) : project.getId();
    }

    /**
     * Store the image request used for binding
     */
    public final void bindRequests(GlideRequestBuilder<Drawable> imageRequest, GlideRequestBuilder<Drawable> backerRequest) {
        Intrinsics.checkNotNullParameter(imageRequest, "imageRequest");
        Intrinsics.checkNotNullParameter(backerRequest, "backerRequest");

        // imageRequest stays null until this runs, so it must be called before any bind that loads
        // images through it.
        this.imageRequest = imageRequest;
    }

    /**
     * Set image IDs for display
     */
    public final void setImageIds(@NonNull ArrayList<String> imageIds) {
        Intrinsics.checkNotNullParameter(imageIds, "<set-?>");
        // The holder keeps the caller's list itself, not a copy, so later changes to that list
        // show up here.
        this.imageIds = imageIds;
    }
}
