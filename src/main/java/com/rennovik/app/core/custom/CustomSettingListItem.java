/*
 * A settings row that inflates SettingSwitchBinding into itself once, in the constructor, and
 * exposes setters that write to its views. Setting a checked-change listener turns the row from an
 * arrow row into a switch row. The subtitle, description and error setters reveal their views, but
 * nothing in this class hides them again.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.rennovik.app.R;

import app.databinding.SettingSwitchBinding;

import app.deeplink.TextFormatKt;

public final class CustomSettingListItem extends ConstraintLayout {
    public final SettingSwitchBinding binding;

    public CustomSettingListItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        SettingSwitchBinding binding = SettingSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
    }

    public final void setChecked(boolean isChecked) {
        binding.switchCheck.setChecked(isChecked);
    }

    /**
     * textRes is a color resource id resolved through ContextCompat. A null text changes nothing,
     * including the color.
     */
    public final void setSubTitle(String text, int textRes) {
        if (text != null) {
            View view = binding.tvSubTitle;
            view.setVisibility(View.VISIBLE);
            binding.tvSubTitle.setText(text);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), textRes));
        }
    }

    /**
     * Writes to the same tvSubTitle as setSubTitle, so whichever is called later wins, and the
     * text color set earlier is kept.
     */
    public final void setDescription(String text) {
        if (text != null) {
            View view = binding.tvSubTitle;
            view.setVisibility(VISIBLE);
            binding.tvSubTitle.setText(text);
        }
    }

    public final void setErrorMessage(String errorMessage) {
        View view = binding.layErrorMsg;
        view.setVisibility(View.VISIBLE);
        binding.tvErrorMsg.setText(errorMessage);
    }

    /**
     * Hides ivArrow and shows switchCheck. A later setChecked that changes the state fires this
     * listener.
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.ivArrow.setVisibility(View.GONE);
        binding.switchCheck.setVisibility(View.VISIBLE);
        binding.switchCheck.setOnCheckedChangeListener(listener);
    }

    /**
     * The String is passed through TextFormatKt.toSpannedText, while the CharSequence overload
     * sets its text unchanged.
     */
    public final void setItemTitle(String title) {
        binding.tvTitle.setText(TextFormatKt.toSpannedText(title));
    }

    public final void setItemTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    /**
     * A null title becomes an empty String, which still goes through the String overload and
     * toSpannedText.
     */
    public static final void bindItemTitle(CustomSettingListItem settingListItem, String title) {
        settingListItem.setItemTitle(title == null ? "" : title);
    }
}
