/*
 * Holds a project contents row: its binding, view type and context, fixed at construction, plus
 * mutable slots for an image request and a bound position and key.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideRequestBuilder;

import app.databinding.ProjectContentsBinding2;

public final class ProjectContentsViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public final ProjectContentsBinding2 binding;
    /**
     * These three fields start as null, 0 and null and are not assigned anywhere in this class.
     */
    public GlideRequestBuilder<Drawable> requestBuilder;
    public int boundPosition;
    public String boundKey;
    public final Context context;
    public ProjectContentsViewHolder(Context context, ProjectContentsBinding2 binding,int viewType) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.viewType = viewType;
    }

}
