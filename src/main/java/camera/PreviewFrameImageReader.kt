/*
 * Turns camera preview frames into copied YUV buffers and hands each one to a frame processor.
 * open creates a YUV_420_888 ImageReader at the preview size and launches a coroutine that turns
 * its image-available callbacks, delivered on a private handler thread, into a flow. The flow
 * takes the latest image, drops images that are not three-plane YUV, copies the planes into a
 * BufferSet and conflates. It then passes each frame with orientation and mirror info to the
 * processor. open and close are synchronized; close cancels the coroutine, stops the processor,
 * closes the reader and quits the thread.
 */
package camera

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.Surface
import com.cynovio.android.ocr.camera2.FrameProcessor
import android.media.Image
import app.buffer.BufferSet
import app.camera.FrameInfo
import app.core.PreviewSize
import app.state.FrameState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import toast.core.CoreLogger
import java.nio.ByteBuffer

internal class PreviewFrameImageReader(
    private val previewSize: PreviewSize,
) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private val handler = HandlerThread("PreviewFrameCallback")
        .also(HandlerThread::start)
        .let { Handler(it.looper) }

    /**
     * Must not be read before open, because the reader is still null then and this throws.
     */
    val surface: Surface by lazy { imageReader?.surface ?: error("Image reader is not opened.") }

    private var imageReader: ImageReader? = null

    /**
     * Set by open and read by the collector for every FrameInfo it builds.
     */
    private var orientation = 0

    /**
     * Read once per frame, so a change takes effect from the next collected frame.
     */
    var mirror = false

    /**
     * Read through the property for each frame, so replacing it or setting it to null also affects
     * frames already in flight.
     */
    var processor: FrameProcessor? = null

    @Synchronized
    fun close() {
        // Cancel consumer coroutine.
        scope.cancel()

        // Stop and detach processor.
        processor?.stop()
        processor = null

        // Destroy image reader.
        imageReader?.close()
        imageReader = null

        // Quit handler thread.
        handler.removeCallbacksAndMessages(null)
        // Pending callbacks are removed first, so no queued listener message runs after the reader
        // is closed.
        handler.looper.quitSafely()
    }

    @Synchronized
    fun open(orientation: Int, processor: FrameProcessor?) {
        // Ignore if already opened.
        if (imageReader != null) {
            // A repeated open leaves the earlier orientation and processor in place.
            return
        }

        // Apply parameters.
        this.orientation = orientation
        this.processor = processor

        // Open(prepare) image reader.
        val imageReader = ImageReader.newInstance(
            previewSize.width,
            previewSize.height,
            ImageFormat.YUV_420_888,
            4
        )

        // Start consumer coroutine.
        scope.launch {
            // The listener runs on the handler thread, and trySend never suspends it. awaitClose
            // detaches the listener when the collecting coroutine is cancelled.
            callbackFlow<ImageReader> {
                imageReader.setOnImageAvailableListener({ trySend(it) }, handler)
                awaitClose { imageReader.setOnImageAvailableListener(null, null) }
            }.map {
                // Older queued images are discarded in favour of the newest. The call returns null
                // when none is ready, and filterNotNull drops that case.
                it.acquireLatestImage()
            }.filterNotNull().filter { image ->
                // Only three-plane YUV images are processed; others are released here.
                val isYuvImage = image.format == ImageFormat.YUV_420_888 && image.planes.size == 3
                if (!isYuvImage) {
                    // Closing is needed here, since rejected images never reach the use block that
                    // closes the rest.
                    image.close()
                }
                isYuvImage
            }.map { image ->
                image.use { it.toImageFrame() }
            }.conflate().collect {
                // Because of conflate, a slow processor only ever sees the newest copied frame,
                // and frames in between are skipped.
                try {
                    val frameInfo = FrameInfo(previewSize.width, previewSize.height, this@PreviewFrameImageReader.orientation)
                    val frameState = FrameState(mirror, 1)
                    this@PreviewFrameImageReader.processor?.processFrame(it, frameInfo, frameState)
                } catch (e: Exception) {
                    // Catching here keeps one failing frame from ending the collection of later
                    // frames.
                    CoreLogger.log(Log.ERROR, TAG, "Exception thrown from processor.", e)
                }
            }

        }

        // Assigned last, and a non-null value is what makes a later open return early.
        this.imageReader = imageReader
    }

}

private const val TAG = "PreviewFrameImageReader"

/**
 * Copies the three planes, so the frame outlives the image; offsets carry row strides and lengths
 * pixel strides.
 */
private fun Image.toImageFrame(): BufferSet {
    // Each put advances the source buffer and fills the copy, and rewind moves the copy back to
    // position 0. Destructuring into three planes relies on the earlier three-plane filter.
    val (y, u, v) = planes.map { ByteBuffer.allocateDirect(it.buffer.remaining()).put(it.buffer).apply { rewind() } }
    // Arguments go in y, u, v order: three row strides, then three pixel strides.
    return BufferSet(y, u, v, planes[0].rowStride, planes[1].rowStride, planes[2].rowStride,
        planes[0].pixelStride, planes[1].pixelStride, planes[2].pixelStride)
}
