/*
 * Edit text that restyles itself from its inflation attributes through the ChannelThemedView
 * helpers: background, hint color, text color and the tint of its compound drawables. ColorSpec
 * overloads of the color setters convert a spec with getThemedColor and pass the resulting int to
 * AppCompatEditText. setDrawableTint does the same for each compound drawable, using an SRC_IN
 * color filter. The convenience constructors default to AppCompat's editTextStyle attribute, so
 * the normal edit-text look is the starting point.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;


import io.channel.plugin.android.model.color.ColorSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class ChEditText extends AppCompatEditText implements ChannelThemedView {

    public ChEditText(@NotNull Context context) {
        this(context, null, androidx.appcompat.R.attr.editTextStyle);
    }

    public ChEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ChEditText(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            overrideBackground(this, attrs);

            ColorStateList colorList;
            // A null list means the attribute was absent, and the inherited hint color stays.
            colorList = getThemedStateColorList(this, attrs, android.R.attr.textColorHint);
            if (colorList != null) {
                this.setHintTextColor(colorList);
            }
            colorList = getThemedStateColorList(this, attrs, android.R.attr.textColor);
            if (colorList != null) {
                this.setTextColor(colorList);
            }
            // This tint only reaches drawables already set during inflation; drawables assigned
            // later stay untinted unless setDrawableTint is called again.
            ColorSpec drawableTintColorSpec = getThemedColor(this, attrs, androidx.appcompat.R.attr.drawableTint);
            if (drawableTintColorSpec != null) {
                this.setDrawableTint(drawableTintColorSpec);
            }
        }
    }

    @Override
    public final void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }

    public final void setDrawableTint(@NotNull ColorSpec drawableTintColor) {
        Intrinsics.checkNotNullParameter(drawableTintColor, "drawableTintColor");

        // The relative array holds start, top, end and bottom slots; empty slots are null and are
        // skipped.
        Drawable[] drawables = getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(drawables, "compoundDrawablesRelative");

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's shape and replaces the color of its pixels with the
                // themed one.
                drawable.setColorFilter(new PorterDuffColorFilter(getThemedColor(this, drawableTintColor), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public final void setHintTextColor(@NotNull ColorSpec hintTextColor) {
        Intrinsics.checkNotNullParameter(hintTextColor, "hintTextColor");
        super.setHintTextColor(getThemedColor(this, hintTextColor));
    }

    public final void setTextColor(@NotNull ColorSpec textColor) {
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        super.setTextColor(getThemedColor(this, textColor));
    }

    @Override
    public final void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }
}
