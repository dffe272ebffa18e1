/*
 * Button-like FrameLayout holding one centered TextView that carries the label and an optional
 * start icon. The constructor reads the TBButton XML attributes in a fixed order: size first, then
 * colour, explicit text size, text and icon, then icon padding. A size index from 0 to 5 picks
 * padding and text size, and setting an icon afterwards narrows the start padding for that size.
 * Because setButtonSize rewrites all four sides and setImageButtonSize only the left, the size
 * must be applied before the icon for the narrower padding to stay.
 */
package com.rennovik.app.core.custom;

import com.rennovik.app.R;
import static app.click3.ButtonDimensions.convertDimension;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;



public final class TBButton extends FrameLayout {
    public TextView textView;

    /**
     * Size index from 0 to 5; any other value leaves padding and text size as they were, and
     * setImageButtonSize then uses a left padding of 0.
     */
    public int buttonSize;

    public TBButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        textView = new TextView(context);
        if (attrs != null) {
            // attribute indices within the TBButton styleable
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TBButton, 0, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…BButton, defStyleAttr, 0)");
            // A missing size attribute falls back to index 0, the smallest padding and 12sp text.
            this.setButtonSize(a.getInt(2, 0));
            ColorStateList textColor = a.getColorStateList(4);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }

            // Zero stands for an absent attribute, so the text size set by setButtonSize stays; a
            // nonzero value replaces it because it is applied afterwards.
            int textSize = a.getDimensionPixelSize(5, 0);
            if (textSize != 0) {
                // getDimensionPixelSize has already resolved the unit, so the value is applied as
                // raw pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            }

            textView.setGravity(Gravity.CENTER);
            textView.setText(a.getString(3));
            // Default gap between icon and text; index 1 read below replaces it when present.
            textView.setCompoundDrawablePadding(ContextExtensionsKt.dpToPx(context, (float) 2));

            // Only a declared icon is loaded, and because the size is already stored, setIcon
            // narrows the left padding for that size.
            if (a.hasValue(0)) {
                this.setIcon(a.getResourceId(0, 0));
            }

            // Wrap-content with centre gravity keeps the label centred inside the padded frame.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;

            this.addView((View) this.textView, (ViewGroup.LayoutParams) lp);
            if (a.hasValue(1)) {
                this.setIconPadding(a.getDimensionPixelSize(1, 0));
            }

            // Recycled after the last read; the TypedArray must not be touched after this.
            a.recycle();
        }

    }

    /**
     * Example: index 2 gives 16 on the left and right, 10 on the top and bottom, and 14sp text;
     * each branch sets all four sides, so it overrides any icon padding set earlier.
     */
    private void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        if (buttonSize == 0) {
            setPadding(
                    convertDimension(TBButton.this,"context", 12f),
                    convertDimension(TBButton.this,"context", 7f),
                    convertDimension(TBButton.this,"context", 12f),
                    ContextExtensionsKt.dpToPx(getContext(), 7f));
            // Calls this class's setTextSize, which applies the value in sp to the inner TextView.
            setTextSize(12);
        } else if (1 == buttonSize) {
            setPadding(
                    convertDimension(TBButton.this,"context",20f),
                    convertDimension(TBButton.this,"context",10f),
                    convertDimension(TBButton.this,"context",20f),
                    ContextExtensionsKt.dpToPx(getContext(), 10f));
            setTextSize(12);
        } else if (2 == buttonSize) {
            setPadding(
                    convertDimension(TBButton.this,"context",16f),
                    convertDimension(TBButton.this,"context",10f),
                    convertDimension(TBButton.this,"context",16f),
                    ContextExtensionsKt.dpToPx(getContext(), 10f));
            setTextSize(14);
        } else if (3 == buttonSize) {
            setPadding(
                    convertDimension(TBButton.this,"context",20f),
                    convertDimension(TBButton.this,"context",12f),
                    convertDimension(TBButton.this,"context",20f),
                    ContextExtensionsKt.dpToPx(getContext(), 12f));
            setTextSize(14);
        } else if (4 == buttonSize) {
            setPadding(
                    convertDimension(TBButton.this,"context",24f),
                    convertDimension(TBButton.this,"context",15f),
                    convertDimension(TBButton.this,"context",24f),
                    ContextExtensionsKt.dpToPx(getContext(), 15f));
            setTextSize(16);
        } else if (5 == buttonSize) {
            setPadding(
                    convertDimension(TBButton.this,"context",32f),
                    convertDimension(TBButton.this,"context",20f),
                    convertDimension(TBButton.this,"context",32f),
                    ContextExtensionsKt.dpToPx(getContext(), 20f));
            setTextSize(20);
        }
    }

    // adjusts only the left padding for the given size once an icon is shown
    private final void setImageButtonSize(int size) {
        // Also stores the size. Example: size 3 with an icon gives a left padding of 16 instead of
        // the 20 set by setButtonSize, with the other three sides kept.
        buttonSize = size;
        int horizontalPadding = 0;
        if (size == 0) {
            horizontalPadding = convertDimension(TBButton.this,"context",8f);
        } else if (1 == size) {
            horizontalPadding = convertDimension(TBButton.this,"context",12f);
        } else if (2 == size) {
            horizontalPadding = convertDimension(TBButton.this,"context",12f);
        } else if (3 == size) {
            horizontalPadding = convertDimension(TBButton.this,"context",16f);
        } else if (4 == size) {
            horizontalPadding = convertDimension(TBButton.this,"context",20f);
        } else if (5 == size) {
            horizontalPadding = convertDimension(TBButton.this,"context",28f);
        }

        // Top, right and bottom are read back from the current padding so only the left side
        // changes.
        setPadding(horizontalPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /**
     * The icon goes at the start side, which is left in left-to-right layouts and right in
     * right-to-left ones, sized to its intrinsic bounds.
     */
    public final void setIcon(int icon) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), icon);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        // Reapplies the icon padding for the current size.
        setImageButtonSize(buttonSize);
    }

    /**
     * Value is in pixels and sets the gap between the icon and the label.
     */
    public final void setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public final void setText(int text_res_id) {
        textView.setText(text_res_id);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the current theme.
     */
    public final void setTextColor(int colorResId) {
        this.textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /**
     * Units are sp here, while the XML text size attribute is applied in pixels.
     */
    public final void setTextSize(int textSize) {
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)textSize);
    }

    public final void setText(@NonNull String res) {
        Intrinsics.checkNotNullParameter(res, "res");
        this.textView.setText(res);
    }

    public final void setText(@NonNull CharSequence res) {
        Intrinsics.checkNotNullParameter(res, "res");
        textView.setText(res);
    }

    /**
     * A null drawable removes the icon but still applies the narrower icon padding.
     */
    public final void setIcon(@Nullable Drawable icon) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        this.setImageButtonSize(this.buttonSize);
    }

}
