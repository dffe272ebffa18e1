/*
 * Stores a MessageBinding3, its context, a label and a fixed image request, all final once the
 * holder is constructed.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MessageBinding3;
import com.rennovik.app.GlideRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder holding a label and an image request for its item.
 */
public final class TitledImageViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final MessageBinding3 binding;
    public final String label;
    public final GlideRequestBuilder<Drawable> imageRequest;

    public TitledImageViewHolder(
            @NonNull Context context,
            @NonNull MessageBinding3 binding,
            String label,
            @NonNull GlideRequestBuilder<Drawable> glideRequest
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        // context and glideRequest are checked but label is not, so label may be null and code
        // reading it must allow for that.
        Intrinsics.checkNotNullParameter(glideRequest, "glideRequest");
        this.context = context;
        this.binding = binding;
        this.label = label;
        this.imageRequest = glideRequest;
    }
}
