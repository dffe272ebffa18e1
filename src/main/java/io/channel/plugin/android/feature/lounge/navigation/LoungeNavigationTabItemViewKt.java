/*
 * Factory that creates a tab item view with no attribute set and default style, then fills in its
 * icon resource and translation key from the given screen type.
 */
package io.channel.plugin.android.feature.lounge.navigation;

import android.content.Context;

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType;

import kotlin.jvm.internal.Intrinsics;

public final class LoungeNavigationTabItemViewKt {
    public static final LoungeNavigationTabItemView LoungeNavigationTabItemView(Context context, LoungeScreenType screenType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        LoungeNavigationTabItemView loungeNavigationTabItemView = new LoungeNavigationTabItemView(context, null, 0, 6, null);
        loungeNavigationTabItemView.setTabContent(screenType.getIconDrawableRes(), screenType.getDescriptionTranslationKey());
        return loungeNavigationTabItemView;
    }
}
