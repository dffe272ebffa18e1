/*
 * AppCompat text view with helpers that set text from a translation key through ResUtils or from a
 * TextSpec. A third helper sets text color from a ColorSpec through getThemedColor with this view.
 * Every constructor chains to the three-argument one.
 */
package com.dordavel.channel.plugin.android.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordavel.channel.plugin.android.util.ResUtils;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.text.TextSpec;
import io.channel.plugin.android.view.base.ChannelThemedView;

/**
 * Text view whose text can come from a translation key and whose color can be a ColorSpec.
 */
public class ChTextView extends AppCompatTextView implements ChannelThemedView {

    public ChTextView(Context context) {
        this(context, null);
    }

    public ChTextView(Context context, AttributeSet attrs) {
        // The platform textViewStyle default keeps the theme's usual text appearance for views
        // built in code.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ChTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextKey(String key) {
        setText(ResUtils.getString(getContext(), key));
    }

    public void setTextSpec(TextSpec textSpec) {
        setText(textSpec.getText(getContext()));
    }

    public void setTextColor(ColorSpec colorSpec) {
        // The int overload inherited from the superclass still sets a raw color.
        super.setTextColor(getThemedColor(this, colorSpec));
    }
}
