/*
 * Holds a hero banner's binding and the image request that loads its picture; the request is fixed
 * at construction.
 */
package app.contents;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterHerosBinding;
import com.rennovik.app.GlideRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HeroItemViewHolder extends RecyclerView.ViewHolder {
    public final AdapterHerosBinding binding;
    public final GlideRequestBuilder<Drawable> imageRequest;

    public HeroItemViewHolder(
            @NonNull AdapterHerosBinding binding,
            @NonNull GlideRequestBuilder<Drawable> request
    ) {
        super(binding.getRoot());
        // Throws at once if request is null, so imageRequest is always set once the holder exists.
        Intrinsics.checkNotNullParameter(request, "request");
        this.binding = binding;
        this.imageRequest = request;
    }
}
