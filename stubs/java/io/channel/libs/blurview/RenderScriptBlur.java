// Stand-in for the BlurView library's RenderScript blur algorithm (not served here).
package io.channel.libs.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
