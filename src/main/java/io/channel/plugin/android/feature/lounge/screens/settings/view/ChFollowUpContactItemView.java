/*
 * Shows one label pair, a key and a value, for follow-up contact details. Each setter stores its
 * string and writes the same string into its text view, so the getters always return what is on
 * screen.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding;

import io.channel.plugin.android.base.view.BaseView;

public final class ChFollowUpContactItemView extends BaseView<ChViewFollowUpContactItemBinding> {
    @Nullable
    private String key;

    @Nullable
    private String value;

    public ChFollowUpContactItemView(@NonNull Context context) {
        this(context, null);
    }

    public ChFollowUpContactItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChFollowUpContactItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public ChViewFollowUpContactItemBinding initBinding() {
        // Inflates with attachToParent set to true, which makes this view the parent of the
        // layout's contents. BaseView can then expose the result through getBinding.
        ChViewFollowUpContactItemBinding inflated = ChViewFollowUpContactItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        return inflated;
    }

    @Nullable
    public final String getKey() {
        return key;
    }

    public final void setKey(@Nullable String key) {
        // The field is stored first so that getKey matches the text even when the key is null.
        this.key = key;
        getBinding().chTextFollowUpContactEntryKey.setText(key);
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    public final void setValue(@Nullable String value) {
        // Same pattern as setKey: the stored value and the displayed value always change together.
        this.value = value;
        getBinding().chTextFollowUpContactEntryValue.setText(value);
    }
}
