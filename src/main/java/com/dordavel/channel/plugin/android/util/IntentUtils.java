/*
 * Builds and launches intents to the plugin's screens. setNextActivity wraps an explicit intent in
 * an IntentBuilder, putExtra and setTransition chain on it, and startActivity or
 * startActivityForResult launches it and then applies the chosen enter animation. setUrl is the
 * shortcut to the web view screen, carrying the url extra.
 */
package com.dordavel.channel.plugin.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordavel.channel.plugin.android.activity.webview.ChWebViewActivity;
import com.dordavel.channel.plugin.android.enumerate.Transition;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static IntentBuilder setNextActivity(Context context, Class<? extends Activity> activityClass) {
        return new IntentBuilder(context, new Intent(context, activityClass));
    }

    /**
     * Opens the URL in the plugin's own web view.
     */
    public static IntentBuilder setUrl(Context context, String url) {
        return setNextActivity(context, ChWebViewActivity.class).putExtra("url", url);
    }

    public static final class IntentBuilder {
        private final Context context;
        private final Intent intent;
        /**
         * Used when setTransition is not called before starting.
         */
        private Transition transition = Transition.SLIDE_FROM_RIGHT;

        IntentBuilder(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public IntentBuilder putExtra(String name, String value) {
            intent.putExtra(name, value);
            return this;
        }

        public IntentBuilder putExtra(String name, boolean value) {
            intent.putExtra(name, value);
            return this;
        }

        public IntentBuilder setTransition(Transition transition) {
            this.transition = transition;
            return this;
        }

        public void startActivity() {
            // Starting from an application or service context needs the new-task flag.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // Has to come right after the start call, because overridePendingTransition applies to
            // the transition just requested.
            overrideTransition();
        }

        public void startActivityForResult(int requestCode) {
            // Only an activity can receive a result; any other context gets a plain start and
            // requestCode is dropped.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                overrideTransition();
            } else {
                startActivity();
            }
        }

        private void overrideTransition() {
            // An exit animation of 0 keeps the current screen still while the new one animates in.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(transition.getEnterAnim(), 0);
            }
        }
    }
}
