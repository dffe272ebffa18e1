package dh;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

// Stand-in for the Segment destination integration that the app installs (its artifact is not in the build):
// its factory creates no integration, so Segment leaves that destination out.
public final class a_2 {
    public static final Integration.Factory l = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) { return null; }

        @Override
        public String key() { return "Destination"; }
    };
}
