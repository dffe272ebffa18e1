/*
 * Draws a cancel button whose card background, icon tint and elevation come from one of three Type
 * presets. The constructor reads the preset from the ch_cb_buttonType XML attribute, defaulting to
 * Dark, and resolveTheme pushes it into the bound views; setType swaps the preset and reapplies
 * it.
 */
package io.channel.plugin.android.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.databinding.ChComponentCancelButtonBinding;

import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.model.color.ColorSpec;

public final class CancelButton extends BaseView<ChComponentCancelButtonBinding> {
    private Type type;

    /**
     * Each preset pairs an integer id, matching the XML attribute value, with an icon color and a
     * background color given as semantic color resources.
     */
    public enum Type {
        Dark(0, new ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark), new ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter)),
        Floating(1, new ColorSpec.Semantic(R.color.ch_txt_black_dark), new ColorSpec.Semantic(R.color.ch_bg_white_high)),
        Light(2, new ColorSpec.Semantic(R.color.ch_txt_black_dark), new ColorSpec.Semantic(R.color.ch_bg_black_lighter));

        public static final Companion Companion = new Companion();
        private final ColorSpec buttonBackgroundColor;
        private final ColorSpec buttonIconColor;
        private final int id;

        public static final class Companion {
            private Companion() {
            }

            // Falls back to Dark when no type has the given id
            public final Type find(int id) {
                Type type;
                Type[] values = Type.values();
                int length = values.length;
                int i = 0;
                // Linear scan that stops at the first id match, e.g. find(2) passes over Dark and
                // Floating and returns Light.
                while (true) {
                    if (i < length) {
                        type = values[i];
                        if (!(type.getId() == id)) {
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        type = null;
                        break;
                    }
                }
                Type found = type;
                return found == null ? Type.Dark : found;
            }
        }

        /**
         * Arguments come icon color first, then background, so Dark's icon uses
         * ch_bgtxt_absolute_white_dark and its background ch_bgtxt_absolute_black_lighter.
         */
        Type(int id, ColorSpec buttonIconColor, ColorSpec buttonBackgroundColor) {
            this.id = id;
            this.buttonIconColor = buttonIconColor;
            this.buttonBackgroundColor = buttonBackgroundColor;
        }

        public final ColorSpec getButtonBackgroundColor() {
            return this.buttonBackgroundColor;
        }

        public final ColorSpec getButtonIconColor() {
            return this.buttonIconColor;
        }

        public final int getId() {
            return this.id;
        }
    }

    public CancelButton(Context context) {
        this(context, null, 0);
    }

    public CancelButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors end here with a defStyle of 0.
     */
    public CancelButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Lets content draw into the padding area instead of being clipped at its edge.
        setClipToPadding(false);
        Type type = Type.Dark;
        // A null attribute set, as from the one-argument constructor, supplies no value, so the
        // default id 0 is used and maps to Dark.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CancelButton, 0, 0);
        this.type = Type.Companion.find(obtainStyledAttributes.getInt(R.styleable.CancelButton_ch_cb_buttonType, type.getId()));
        obtainStyledAttributes.recycle();
        resolveTheme();
    }

    @Override
    public ChComponentCancelButtonBinding initBinding() {
        // Attaches the inflated layout directly to this view as its parent.
        ChComponentCancelButtonBinding inflate = ChComponentCancelButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        return inflate;
    }

    /**
     * Only Floating gets an elevation of 6, the others 0; background and icon colors come straight
     * from the current type. Call again after any type change, as setType does.
     */
    public final void resolveTheme() {
        ((ChComponentCancelButtonBinding) getBinding()).chViewButtonBackground.setCardElevation(this.type == Type.Floating ? 6f : 0f);
        ((ChComponentCancelButtonBinding) getBinding()).chViewButtonBackground.setCardBackgroundColor(this.type.getButtonBackgroundColor());
        ((ChComponentCancelButtonBinding) getBinding()).chImageButtonIcon.setTint(this.type.getButtonIconColor());
    }

    public final void setType(Type type) {
        this.type = type;
        resolveTheme();
    }
}
