package deeplink

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.rennovik.app.splash.SplashActivity

/**
 * "Update" on the update dialog: opens the app's store page and leaves the splash.
 */
class UpdateClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        activity.finish()
    }
}
