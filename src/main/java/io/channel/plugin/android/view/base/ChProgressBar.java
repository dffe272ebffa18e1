/*
 * Progress bar that replaces its progress drawable, its progress tint and its background tint with
 * versions resolved from the resource ids found in its inflation attributes. Each of the three
 * attributes is read separately through getThemedResourceIdFrom, and an absent attribute leaves
 * the parent's value unchanged. The convenience constructors pass 0 as defStyleAttr, so no default
 * style attribute is looked up.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import io.channel.plugin.android.model.resource.DrawableResourceId;
import io.channel.plugin.android.model.resource.ResourceId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChProgressBar extends ProgressBar implements ChannelThemedView {

    public ChProgressBar(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChProgressBar(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChProgressBar(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            final ResourceId progressDrawable = getThemedResourceIdFrom(this, attrs, android.R.attr.progressDrawable);
            // Only a drawable reference counts; any other kind of ResourceId for this attribute is
            // ignored.
            if (progressDrawable instanceof DrawableResourceId) {
                this.setProgressDrawable(getThemedDrawable(this, ((DrawableResourceId) progressDrawable).getResId()));
            }
            final ResourceId progressTint = getThemedResourceIdFrom(this, attrs, android.R.attr.progressTint);
            // Any non-null ResourceId is accepted here; its raw id goes to getThemedStateColorList
            // to build the tint list.
            if (progressTint != null) {
                this.setProgressTintList(
                        getThemedStateColorList(
                                this,
                                progressTint.getResId()
                        )
                );
            }
            final ResourceId progressBackgroundTint = getThemedResourceIdFrom(this, attrs, android.R.attr.progressBackgroundTint);
            if (progressBackgroundTint != null) {
                this.setProgressBackgroundTintList(
                        getThemedStateColorList(
                                this,
                                progressBackgroundTint.getResId()
                        )
                );
            }
        }
    }
}
