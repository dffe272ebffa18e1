/*
 * Holds a SteadioItemBinding with two assignable image requests, and computes a card width from
 * the screen width once at construction.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SteadioItemBinding;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HalfWidthCardViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SteadioItemBinding binding;
    public final boolean fullWidth;
    public GlideRequestBuilder<Drawable> primaryRequest;
    public GlideRequestBuilder<Drawable> secondaryRequest;
    public int itemWidth; // Width of each item

    public HalfWidthCardViewHolder(
            @androidx.annotation.NonNull Context context,
            @androidx.annotation.NonNull SteadioItemBinding binding,
            boolean fullWidth
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = binding;
        this.fullWidth = fullWidth;

        // Set itemWidth dynamically
        final int screenWidth = ContextExtensionsKt.getScreenWidth(context);
        // Subtracts dpToPx(15) from the screen width, divides by 1.7 and truncates; fullWidth is
        // stored but plays no part here. For a 1080 px screen where dpToPx gives 45, (1080 − 45) /
        // 1.7 ≈ 608.8, so itemWidth is 608.
        this.itemWidth = (int) ((screenWidth - ContextExtensionsKt.dpToPx(context, 15f))
                / 1.7f);
    }
}
