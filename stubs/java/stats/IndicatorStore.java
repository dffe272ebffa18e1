package stats;

import android.content.Context;

// Stand-in for the Toast SDK's indicator store (an analytics service, not rebuilt here): it stores nothing.
public final class IndicatorStore {
    private IndicatorStore() {
    }

    public static void update(Context context, String key, Object value) {
    }
}
