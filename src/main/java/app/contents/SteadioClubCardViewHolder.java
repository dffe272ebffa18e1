/*
 * Holds a SteadioClubBinding with two assignable image requests, and picks a card width at
 * construction from the screen width and the fullWidth flag.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SteadioClubBinding;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SteadioClubCardViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SteadioClubBinding binding;
    public final boolean fullWidth;
    public GlideRequestBuilder<Drawable> primaryRequest;
    public GlideRequestBuilder<Drawable> secondaryRequest;
    public int itemWidth; // Width of each item

    public SteadioClubCardViewHolder(
            @androidx.annotation.NonNull Context context,
            @androidx.annotation.NonNull SteadioClubBinding binding,
            boolean fullWidth
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = binding;
        this.fullWidth = fullWidth;

        // Set itemWidth dynamically
        final int screenWidth = ContextExtensionsKt.getScreenWidth(context);
        // Full width gives (screen − dpToPx(48)) / 2; otherwise the width is (screen − dpToPx(15))
        // / 2.3, truncated. On a 1080 px screen where dpToPx gives 144 and 45, that is 936 / 2 =
        // 468 or 1035 / 2.3 = 450.
        this.itemWidth = (int) (fullWidth
                ? (screenWidth - ContextExtensionsKt.dpToPx(context, 48f)) / 2.0f
                : (screenWidth - ContextExtensionsKt.dpToPx(context, 15f)) / 2.3f);
    }
}
