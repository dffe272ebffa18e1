/*
 * A RecyclerView holder for one full-screen media item. The companion inflates the binding
 * detached from its parent and wraps it with a click callback. bind passes the chat id, the media,
 * the active and volume flags and that callback to the binding's root view. onRecycled calls reset
 * on that root before the holder is reused.
 */
package io.channel.plugin.android.presentation.common.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.databinding.ChHolderFullScreenMediaBinding;
import com.dordavel.channel.plugin.android.model.entity.Previewable;

import io.channel.plugin.android.base.view.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenMediaViewHolder extends BaseViewHolder<ChHolderFullScreenMediaBinding> {

    /**
     * A single shared factory instance, built through the marker-taking constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fixed at construction and handed to the root view on every bind.
     */
    private final Function0<Unit> listener;

    public FullScreenMediaViewHolder(
            final ChHolderFullScreenMediaBinding itemView,
            final Function0<Unit> listener
    ) {
        // Null checks run inside the arguments because nothing may precede super(...).
        super((ChHolderFullScreenMediaBinding) checkParam(itemView, "itemView"));
        this.listener = (Function0) checkParam(listener, "listener");
    }

    public final void bind(
            final String chatId,
            final Previewable previewableMedia,
            final boolean isActivated,
            final boolean volumeOn
    ) {
        // chatId is not checked and may be null; previewableMedia must not be.
        Intrinsics.checkNotNullParameter(previewableMedia, "previewableMedia");

        getBinding()
                .getRoot()
                .bind(
                        chatId,
                        previewableMedia,
                        isActivated,
                        volumeOn,
                        listener
                );
    }

    @Override()
    public void onRecycled() {
        getBinding().getRoot().reset();
    }

    // Null check usable before the super constructor runs.
    private static Object checkParam(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);

        return value;
    }

    public static final class Companion {

        private Companion() {
        }

        public final FullScreenMediaViewHolder newInstance(
                final ViewGroup parent,
                final Function0<Unit> clickListener
        ) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");

            // attachToRoot is false because RecyclerView adds the holder's view to the parent
            // itself.
            ChHolderFullScreenMediaBinding binding = ChHolderFullScreenMediaBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

            return new FullScreenMediaViewHolder(binding, clickListener);
        }

        public Companion(final DefaultConstructorMarker defConstructorMarker) {
            this();
        }
    }
}
