/*
 * Wraps a CollectionItemBinding and its context, and carries two image requests that callers
 * assign after construction; both stay null until they are set.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CollectionItemBinding;
import com.rennovik.app.GlideRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DualImageViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final CollectionItemBinding binding;
    /**
     * These are public and non-final, so they can be set or replaced at any time after the holder
     * is built.
     */
    public GlideRequestBuilder<Drawable> primaryRequest;
    public GlideRequestBuilder<Drawable> secondaryRequest;

    public DualImageViewHolder(@NonNull final Context context, @NonNull final CollectionItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = binding;
    }
}
