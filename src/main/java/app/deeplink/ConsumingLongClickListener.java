/*
 * A shared, stateless long-click listener that reports every long click as handled, so no default
 * long-press action follows.
 */
package app.deeplink;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    public static final ConsumingLongClickListener INSTANCE = new ConsumingLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
