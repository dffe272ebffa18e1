/*
 * Clickable span that, on tap, expands its EllipsizingTextView to unlimited lines and the full
 * text when the view is ellipsized and allowed to expand, then notifies the view's listener; its
 * own text is drawn bold, gray and without underline.
 */
package com.rennovik.app.core.custom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rennovik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreSpan extends ClickableSpan {
    public final EllipsizingTextView view;

    public ReadMoreSpan(EllipsizingTextView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Cleared on every tap, before the expansion check and whether or not the view expands.
        this.view.clickEnabled = false;
        if (this.view.ellipsized && this.view.getCanExpend()) {
            this.view.collapsed = false;
            // The line limit is lifted before fullText is set so the full text lays out without
            // being cut again.
            this.view.setMaxLines(Integer.MAX_VALUE);
            this.view.setText(this.view.fullText);
        }

        // Runs even when the view did not expand.
        EllipsizingTextView.EllipsizeClickListener listener = this.view.expandListener;
        if (listener != null) {
            listener.onEllipsizeClick();
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // 12 times scaledDensity gives 12sp in pixels, e.g. a scaledDensity of 2.0 gives 24 px.
        ds.setTextSize(12 * this.view.getResources().getDisplayMetrics().scaledDensity);
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        ds.setColor(ContextCompat.getColor(this.view.getContext(), R.color.gray_60));
        ds.setUnderlineText(false);
    }
}
