/*
 * Image view that reads the AppCompat tint attribute as a color state list at inflation, applies
 * it, and then passes the attributes to overrideBackground. The two setTint overloads tint in
 * different ways. The private one sets the image tint list with SRC_IN mode, and the public one
 * sets a single-color filter from a ColorSpec resolved by getThemedColor. Passing null to either
 * one clears only its own mechanism.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;


import io.channel.plugin.android.model.color.ColorSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChImageView extends AppCompatImageView implements ChannelThemedView {

    public ChImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChImageView(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChImageView(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            ColorStateList colors = getThemedStateColorList(this, attrs, androidx.appcompat.R.attr.tint);
            if (colors != null) {
                // Resolves to the private ColorStateList overload because of the argument's static
                // type.
                setTint(colors);
            }
            overrideBackground(this, attrs);
        }
    }

    @Override
    public final void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }

    private void setTint(@Nullable ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Clears the tint list; the tint mode is left as it was.
            super.setImageTintList(null);
        } else {
            super.setImageTintList(colorStateList);
            super.setImageTintMode(PorterDuff.Mode.SRC_IN);
        }
    }

    public final void setTint(@Nullable ColorSpec colorSpec) {
        if (colorSpec == null) {
            // Removes any color filter; a tint list set during inflation stays in place.
            super.setColorFilter(null);
        } else {
            super.setColorFilter(getThemedColor(this, colorSpec), PorterDuff.Mode.SRC_IN);
        }
    }
}
