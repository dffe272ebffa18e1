/*
 * Holds a picture size together with a default-dispatcher coroutine scope, a handler on its own
 * started looper thread, and a surface taken lazily from the image reader.
 */
package camera

import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.core.PreviewSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class CaptureCallback(
    val pictureSize: PreviewSize,
) {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    val handler = HandlerThread("CaptureCallback")
        .also(HandlerThread::start)
        .let { Handler(it.looper) }

    /**
     * Resolved once, on first read, and cached after that; reading it while imageReader is still
     * null throws.
     */
    val surface: Surface by lazy { imageReader?.surface ?: error("Image reader is not opened.") }

    var imageReader: ImageReader? = null

}
