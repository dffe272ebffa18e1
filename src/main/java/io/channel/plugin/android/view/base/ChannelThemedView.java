/*
 * Gives views default helpers that read colors, color state lists, drawables and resource ids
 * through a themed context obtained from the view's own context. Attribute lookups go through
 * ResourceIdUtils.getResourceId, and the ids it returns are then resolved with ContextCompat.
 * overrideBackground chains both steps to apply an XML background, and the ColorSpec overload
 * turns either an ARGB value or a semantic color resource into a color int.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dordavel.channel.plugin.android.util.ContextUtils;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.resource.ColorResourceId;
import io.channel.plugin.android.model.resource.DrawableResourceId;
import io.channel.plugin.android.model.resource.ResourceId;
import io.channel.plugin.android.util.ColorUtils;
import io.channel.plugin.android.util.ResourceIdUtils;

import kotlin.NoWhenBranchMatchedException;

public interface ChannelThemedView {
    /**
     * Every helper calls this afresh, so nothing is cached and each lookup uses whatever
     * ContextUtils.copyThemedContextFrom returns for the view's current context.
     */
    private Context getThemedContext(View view) {
        Context themedContext = ContextUtils.copyThemedContextFrom(view.getContext());
        return themedContext;
    }

    /**
     * Null when the attribute yields no resource id; otherwise only the id is kept, wrapped as a
     * semantic color to be resolved later.
     */
    default ColorSpec.Semantic getThemedColor(View view, AttributeSet attributeSet, int i) {
        ResourceId resourceId = ResourceIdUtils.getResourceId(getThemedContext(view), attributeSet, i);
        if (resourceId == null) {
            return null;
        }
        return new ColorSpec.Semantic(resourceId.getResId());
    }

    default Drawable getThemedDrawable(View view, int i) {
        Context themedContext = getThemedContext(view);
        return ContextCompat.getDrawable(themedContext, i);
    }

    default ResourceId getThemedResourceIdFrom(View view, AttributeSet attributeSet, int i) {
        return ResourceIdUtils.getResourceId(getThemedContext(view), attributeSet, i);
    }

    default ColorStateList getThemedStateColorList(View view, int i) {
        return ContextCompat.getColorStateList(getThemedContext(view), i);
    }

    /**
     * A null attribute set returns early and keeps the current background. A color id becomes a
     * plain background color and a drawable id a themed drawable, while a null or any other kind
     * of id leaves the background untouched.
     */
    default void overrideBackground(View view, AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        ResourceId themedResourceIdFrom = getThemedResourceIdFrom(view, attributeSet, android.R.attr.background);
        if (themedResourceIdFrom instanceof ColorResourceId) {
            ColorResourceId colorResourceId = (ColorResourceId) themedResourceIdFrom;
            Context context = getThemedContext(view);
            // The color is resolved from a themed copy, like the one used to look up the id.
            view.setBackgroundColor(colorResourceId.getColorInt(context));
            return;
        }
        if (themedResourceIdFrom instanceof DrawableResourceId) {
            view.setBackground(getThemedDrawable(view, ((DrawableResourceId) themedResourceIdFrom).getResId()));
        }
    }

    default ColorStateList getThemedStateColorList(View view, AttributeSet attributeSet, int i) {
        ResourceId themedResourceIdFrom = getThemedResourceIdFrom(view, attributeSet, i);
        if (themedResourceIdFrom == null) {
            return null;
        }
        return getThemedStateColorList(view, themedResourceIdFrom.getResId());
    }

    /**
     * The default is turned into a color int before the attribute is read, so it is resolved even
     * when the attribute is set. The TypedArray is recycled only after getColor has copied the
     * value out.
     */
    default ColorSpec.Argb getThemedColor(View view, AttributeSet attributeSet, int[] styleableResId, int i, ColorSpec defaultValue) {
        TypedArray obtainStyledAttributes = getThemedContext(view).obtainStyledAttributes(attributeSet, styleableResId, 0, 0);
        ColorSpec.Argb argb = new ColorSpec.Argb(obtainStyledAttributes.getColor(i, getThemedColor(view, defaultValue)));
        obtainStyledAttributes.recycle();
        return argb;
    }

    /**
     * An Argb spec is returned unchanged. For a Semantic spec the resource color is fetched and,
     * unless alphaRatio is exactly 1.0, passed to ColorUtils.setAlpha with that ratio, so a ratio
     * of 0.5 takes the setAlpha path. Any other value, null included, ends in
     * NoWhenBranchMatchedException.
     */
    default int getThemedColor(View view, ColorSpec colorSpec) {
        if (colorSpec instanceof ColorSpec.Argb) {
            return ((ColorSpec.Argb) colorSpec).getColorInt();
        }
        if (colorSpec instanceof ColorSpec.Semantic) {
            Context themedContext = getThemedContext(view);
            ColorSpec.Semantic semantic = (ColorSpec.Semantic) colorSpec;
            int colorResId = semantic.getColorResId();
            int colorInt = ContextCompat.getColor(themedContext, colorResId);
            return semantic.getAlphaRatio() == 1.0d ? colorInt : ColorUtils.setAlpha(colorInt, semantic.getAlphaRatio());
        }
        throw new NoWhenBranchMatchedException();
    }
}
