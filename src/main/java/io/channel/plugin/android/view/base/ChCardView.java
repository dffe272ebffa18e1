/*
 * Card view whose foreground drawable and card background color are read from XML attributes
 * through the ChannelThemedView helpers and applied once, during construction. All three
 * constructors lead into the three-argument one. That constructor lets CardView inflate normally
 * and then overwrites those two values when attributes are present. The ColorSpec setters turn a
 * spec into a color int with getThemedColor before passing it to CardView, while the int setters
 * pass straight through.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.resource.DrawableResourceId;
import io.channel.plugin.android.model.resource.ResourceId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card view to use channel resources
 *
 */

public class ChCardView extends CardView implements ChannelThemedView {

    public ChCardView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChCardView(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChCardView(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // Runs after super, so these values replace what the parent set from the same attributes.
        overrideColors(attrs);
    }

    private void overrideColors(AttributeSet attrs) {
        // Views built in code have no attributes, so CardView's own defaults are kept.
        if (attrs == null) {
            return;
        }

        setForeground(getThemedResourceIdFrom(this, attrs, android.R.attr.foreground));
        ColorSpec cardBackgroundColor = getThemedColor(
                this,
                attrs,
                androidx.cardview.R.attr.cardBackgroundColor
        );
        // A missing attribute becomes ColorSpec.TRANSPARENT, so an inflated card without
        // cardBackgroundColor gets a transparent background rather than CardView's default.
        setCardBackgroundColor(cardBackgroundColor != null ? cardBackgroundColor : ColorSpec.TRANSPARENT);
    }

    private void setForeground(ResourceId resourceId) {
        // Only drawable references are applied; null or any other ResourceId kind leaves the
        // foreground unchanged.
        if (resourceId instanceof DrawableResourceId) {
            super.setForeground(getThemedDrawable(this, ((DrawableResourceId) resourceId).getResId()));
        }
    }

    /**
     * Final, so subclasses cannot redefine it; the int path behaves exactly like the parent's.
     */
    @Override
    public final void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }

    public final void setBackgroundColor(@NotNull ColorSpec colorSpec) {
        Intrinsics.checkNotNullParameter(colorSpec, "colorSpec");
        super.setBackgroundColor(getThemedColor(this, colorSpec));
    }

    @Override
    public final void setCardBackgroundColor(@ColorInt int color) {
        super.setCardBackgroundColor(color);
    }

    public final void setCardBackgroundColor(@NotNull ColorSpec colorSpec) {
        Intrinsics.checkNotNullParameter(colorSpec, "colorSpec");
        super.setCardBackgroundColor(getThemedColor(this, colorSpec));
    }
}
