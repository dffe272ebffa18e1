package click

import android.content.DialogInterface
import com.rennovik.app.splash.SplashActivity

/**
 * "Later" on the recommended-update dialog: the splash goes on as if no update were offered.
 */
class LaterClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.goToMainOrOnboarding()
    }
}
