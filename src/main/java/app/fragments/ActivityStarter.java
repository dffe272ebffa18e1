package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    // A positive request code on an Activity starts for a result; otherwise the options are used when given
    public static void launchActivity(Context context, Intent intent, int requestCode, androidx.core.app.ActivityOptionsCompat options, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // From a non-Activity context the request code is dropped and no result is delivered.
        // Options are ignored on the result path.
        if (requestCode > 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else if (options != null) {
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }
}
