/*
 * Shows a view or hides it as GONE, freeing its layout space; a null view is ignored.
 */
package com.dordavel.channel.plugin.android.extension;

import android.view.View;

public final class Views {
    private Views() {
    }

    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
