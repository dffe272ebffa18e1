/*
 * A single navigation tab cell made of an icon, a label, an unread dot and an alert count. Its
 * content comes from setTabContent. setSelectedIconColor installs one state-based color list
 * shared by the icon tint and the text. showBadge chooses between the plain unread dot and a
 * numeric alert count.
 */
package io.channel.plugin.android.feature.lounge.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabItemBinding;
import com.dordavel.channel.plugin.android.util.Utils;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.text.TextSpec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoungeNavigationTabItemView extends BaseView<ChViewLoungeNavigationTabItemBinding> {
    // Bits of the mask mark which trailing arguments fall back to their defaults.
    public LoungeNavigationTabItemView(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public final void setSelectedIconColor(ColorSpec selectedIconColor) {
        Intrinsics.checkNotNullParameter(selectedIconColor, "selectedIconColor");
        // ColorStateList uses the first state set that matches, so the pressed state wins over the
        // rest. Pressed and selected both get the chosen color, and the middle entry maps to the
        // dark black semantic color.
        int[][] iArr = {new int[]{android.R.attr.state_pressed}, new int[]{-16842913}, new int[]{android.R.attr.state_selected}};
        int[] iArr2 = {getThemedColor(this, selectedIconColor), getThemedColor(this, new ColorSpec.Semantic(R.color.ch_txt_black_dark)), getThemedColor(this, selectedIconColor)};
        ColorStateList colorStateList = new ColorStateList(iArr, iArr2);
        ((ChViewLoungeNavigationTabItemBinding) getBinding()).chImageTabItem.setImageTintList(colorStateList);
        ((ChViewLoungeNavigationTabItemBinding) getBinding()).chTextTabItem.setTextColor(colorStateList);
    }

    /**
     * The label is passed as a translation key wrapped in TextSpec.Translate, so the shown text is
     * resolved from that key rather than set directly.
     */
    public final void setTabContent(int iconRes, String descriptionKey) {
        Intrinsics.checkNotNullParameter(descriptionKey, "descriptionKey");
        ((ChViewLoungeNavigationTabItemBinding) getBinding()).chImageTabItem.setImageResource(iconRes);
        ((ChViewLoungeNavigationTabItemBinding) getBinding()).chTextTabItem.setTextSpec(new TextSpec.Translate(descriptionKey));
    }

    /**
     * Alerts take priority over unread messages. With alertCount 0 and unreadCount 3, the dot is
     * shown and the count is hidden. With alertCount 2 and unreadCount 5, the dot is hidden and
     * the text shows 2. With both at 0, both are hidden.
     */
    public final void showBadge(int alertCount, int unreadCount) {
        View view = ((ChViewLoungeNavigationTabItemBinding) getBinding()).chImageUnread;
        boolean z2 = alertCount > 0 || unreadCount <= 0;
        // 0 is View.VISIBLE and 8 is View.GONE, so the dot shows only when z2 is false.
        view.setVisibility(z2 ^ true ? 0 : 8);
        ChTextView chTextView = ((ChViewLoungeNavigationTabItemBinding) getBinding()).chTextAlert;
        if (!(alertCount > 0)) {
            chTextView.setVisibility(8);
            return;
        }
        chTextView.setVisibility(0);
        // The count text comes from Utils.getCount rather than the raw number.
        chTextView.setText(Utils.getCount(Integer.valueOf(alertCount), true));
    }

    public LoungeNavigationTabItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public LoungeNavigationTabItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LoungeNavigationTabItemView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }

    @Override
    public ChViewLoungeNavigationTabItemBinding initBinding() {
        ChViewLoungeNavigationTabItemBinding chViewLoungeNavigationTabItemBindingInflate = ChViewLoungeNavigationTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(chViewLoungeNavigationTabItemBindingInflate, "inflate(LayoutInflater.from(context), this, true)");
        return chViewLoungeNavigationTabItemBindingInflate;
    }
}
