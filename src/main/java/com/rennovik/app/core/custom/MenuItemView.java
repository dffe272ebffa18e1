/*
 * Defines a menu row that inflates its layout into itself and sets its message text from the first
 * attribute of the MenuItemView styleable. The binding is exposed so callers can reach the row's
 * other views.
 */
package com.rennovik.app.core.custom;

import com.rennovik.app.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ImageTextBinding5;


public final class MenuItemView extends ConstraintLayout {

    public final ImageTextBinding5 binding;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        ImageTextBinding5 binding = ImageTextBinding5.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, 0, 0);

        // Returns null when the attribute is not set in XML, which leaves the message text empty.
        // The value is read before recycle, so recycling does not affect it.
        String string = a.getString(0);
        a.recycle();
        TextView textView = binding.messageView;
        textView.setText(string);
    }

    public final ImageTextBinding5 getMenuItemBinding() {
        return this.binding;
    }
}
