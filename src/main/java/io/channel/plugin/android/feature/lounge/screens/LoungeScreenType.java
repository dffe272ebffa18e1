/*
 * Lists the lounge tabs in pager order, each with its tab icon resource and the translation key
 * for its title. The companion maps a page position to a tab, and the static fromPosition forwards
 * to it for Java callers.
 */
package io.channel.plugin.android.feature.lounge.screens;

import com.dordavel.channel.plugin.android.R;

import kotlin.collections.ArraysKt;

public enum LoungeScreenType {
    /**
     * Declaration order is position order, so reordering these constants changes which tab each
     * position maps to.
     */
    Home(R.drawable.ch_icon_home_selector, "ch.tab_title.lounge"),
    Chats(R.drawable.ch_icon_chat_progress_selector, "ch.tab_title.user_chats"),
    Settings(R.drawable.ch_icon_settings, "ch.tab_title.setting");

    public static final Companion Companion = new Companion();
    private final String descriptionTranslationKey;
    private final int iconDrawableRes;

    public static final class Companion {
        private Companion() {}

        // Positions outside the known screens fall back to Home.
        public final LoungeScreenType fromPosition(int position) {
            LoungeScreenType[] types = LoungeScreenType.values();
            // getLastIndex is values().length - 1, here 2. Position 1 gives Chats, while -1 or 3
            // fall through to Home.
            if(0 <= position && position <= ArraysKt.getLastIndex(types)) {
                return types[position];
            }
            return LoungeScreenType.Home;
        }
    }

    private LoungeScreenType(int iconDrawableRes, String descriptionTranslationKey) {
        this.iconDrawableRes = iconDrawableRes;
        this.descriptionTranslationKey = descriptionTranslationKey;
    }

    public static LoungeScreenType fromPosition(int position) {
        return Companion.fromPosition(position);
    }

    public final String getDescriptionTranslationKey() {
        return this.descriptionTranslationKey;
    }

    public final int getIconDrawableRes() {
        return this.iconDrawableRes;
    }
}
