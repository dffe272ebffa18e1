/*
 * Holds the views of one coupon row in a RecyclerView, along with the context and the adapter's
 * action listener that row code can call. The constructor requires a non-null context and saves
 * tvFourth's starting colors for later use. The nested enum gives three coupon action types, each
 * with a flag name string.
 */
package com.rennovik.app.list.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.databinding.ImageTextBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableCouponViewHolder extends RecyclerView.ViewHolder {

    public final static int DEFAULT_TYPE = 0;
    public final Context context;
    public final ImageTextBinding3 binding;
    public final BaseListAdapter2.ItemActionListener listener;
    // The texts' color from the layout, which a downloadable coupon gets back after a gray one.
    public final android.content.res.ColorStateList textColors;

    public AvailableCouponViewHolder(Context context, ImageTextBinding3 binding, BaseListAdapter2.ItemActionListener listener) {
        super(binding.getRoot());

        // Throws if context is null, but binding has already been dereferenced by the super call
        // above; listener is stored as given, with no null check.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.textColors = binding.tvFourth.getTextColors();
    }


    /**
     * Each constant's flag name equals its own name, so PRELAUNCHED.getFlagName() returns
     * "PRELAUNCHED".
     */
    public enum AvailableCouponActionType {
        FOLLOWERS("FOLLOWERS"),
        PRELAUNCHED("PRELAUNCHED"),
        LIKED("LIKED");

        private final String flagName;

        AvailableCouponActionType(String flagName) {
            this.flagName = flagName;
        }

        public final String getFlagName() {
            return flagName;
        }
    }
}
