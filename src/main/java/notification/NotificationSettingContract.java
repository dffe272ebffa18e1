/*
 * Activity result contract that opens NotificationSettingActivity, ignoring its String input, and
 * reads back a Boolean.
 */
package notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingContract extends ActivityResultContract<String, Boolean> {

    @Override
    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, NotificationSettingActivity.class);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                // RESULT_OK with a null intent falls through to default and yields null, like any
                // other code. Only RESULT_OK with an intent yields the extra, which defaults to
                // false.
                if(intent != null) {
                    return intent.getBooleanExtra("ExtraParameterIsSetNotification", false);
                }
            default:
                return null;
        }
    }
}
