/*
 * Stores a context, a ShortcutItemBinding and a fixed image request; the binding's root becomes
 * the item view.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShortcutItemBinding;
import com.rennovik.app.GlideRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a shortcut-style card together with its image request.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final ShortcutItemBinding item;
    public final GlideRequestBuilder<Drawable> imageRequest;

    public ImageViewHolder(
            @NonNull Context context,
            @NonNull ShortcutItemBinding item,
            @NonNull GlideRequestBuilder<Drawable> imageRequest
    ) {
        super(item.getRoot());
        // Only context and imageRequest are checked here. item has already been dereferenced by
        // getRoot above, so a null item fails before these checks run.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageRequest, "imageRequest");

        this.context = context;
        this.item = item;
        this.imageRequest = imageRequest;
    }
}
