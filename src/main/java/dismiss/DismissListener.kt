package dismiss

import android.content.DialogInterface
import com.rennovik.app.core.network.models.AppVersionElement
import com.rennovik.app.splash.SplashActivity

/**
 * A forced update that is dismissed without updating closes the splash, so the app is not used.
 */
class DismissListener(private val element: AppVersionElement?, private val activity: SplashActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if ("FORCE_UPDATE" == element?.updateAlert && !activity.isFinishing) {
            activity.finish()
        }
    }
}
