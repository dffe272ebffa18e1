// Stand-in for the chat plugin's translation selector (not in the tree): the text stored under the key.
package com.dordavel.channel.plugin.android.selector;

import java.util.Map;

public final class TranslationSelector {
    public static Object a(String key, Map map) {
        return map != null ? map.get(key) : null;
    }
}
