/*
 * Opens the camera with the requested lens facing and connects three surfaces to one capture
 * session: the preview surface, a PreviewFrameImageReader and a JPEG ImageReader. It then keeps a
 * repeating preview request running. startPreview and stopPreview both run under stateMutex, so
 * opening and teardown never interleave. Camera callbacks arrive on a dedicated handler thread.
 * Results of the repeating request set the frame reader's mirror flag from the autofocus state.
 * setFlash records the torch choice and applies it as soon as a request builder exists.
 */
package app.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import camera.CaptureCallback
import camera.PreviewFrameImageReader
import com.cynovio.android.ocr.camera2.findCameraIdByFacing
import com.cynovio.android.ocr.camera2.getCameraManager
import com.cynovio.android.ocr.camera2.FrameProcessor
import app.core.FpsRange
import app.core.PreviewSize
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CameraController(
    context: Context,
    val pictureSize: PreviewSize,
    @JvmField val previewSize: PreviewSize,
    val fpsRange: FpsRange?,
    @JvmField val lensFacing: Int
) {
    private val context: Context = context.applicationContext
    /**
     * The thread is started here and its looper is passed to openCamera, createCaptureSession and
     * setRepeatingRequest, so those callbacks run there and not on the caller's thread.
     */
    @JvmField val handler: Handler = Handler(HandlerThread("CameraStateCallback").apply { start() }.looper)
    internal val stateMutex = Mutex()

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var sensorOrientation: Int = 0
    /**
     * Kept across sessions, so a setFlash call made before startPreview still takes effect when
     * the builder is created.
     */
    private var flashOn: Boolean = false
    internal var focusController: PreviewFrameImageReader? = null
    private var imageReaderHolder: CaptureCallback? = null
    var sizeSelector: FrameProcessor? = null

    suspend fun startPreview(surfaceHolder: SurfaceHolder) {
        stateMutex.withLock {
            // While a device is held, a second startPreview does nothing until stopPreview clears
            // cameraDevice.
            if (cameraDevice == null) {
                val cameraManager = context.getCameraManager()
                val cameraId = cameraManager.findCameraIdByFacing(lensFacing)
                // Suspends until CameraDeviceCallback resumes the continuation from the handler
                // thread.
                val cameraDevice = suspendCancellableCoroutine { continuation ->
                    cameraManager.openCamera(cameraId, CameraDeviceCallback(continuation), handler)
                }
                this.cameraDevice = cameraDevice

                val characteristics = cameraManager.getCameraCharacteristics(cameraDevice.id)
                val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .rotation
                val degrees = when (rotation) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                }
                // Shadows the constructor's lensFacing with the value the device reports; the !!
                // throws if the key is absent.
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
                val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                // Example with sensor 90 and display ROTATION_90: a front camera gives (90 + 90) %
                // 360 = 180, and a back camera gives (90 - 90 + 360) % 360 = 0.
                val displayOrientation = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    (orientation + degrees) % 360
                } else {
                    (orientation - degrees + 360) % 360
                }
                this.sensorOrientation = displayOrientation

                val focusController = PreviewFrameImageReader(previewSize)
                focusController.open(displayOrientation, sizeSelector)
                this.focusController = focusController

                val imageReaderHolder = CaptureCallback(pictureSize)
                // The reader is assigned under the holder's monitor, which is the same lock
                // stopPreview takes before closing and clearing it.
                synchronized(imageReaderHolder) {
                    imageReaderHolder.imageReader = ImageReader.newInstance(pictureSize.width, pictureSize.height, ImageFormat.JPEG, 4)
                }
                this.imageReaderHolder = imageReaderHolder

                // Only the preview and frame reader surfaces are targets of the repeating request.
                // The JPEG surface is a session output but not a target, so preview frames never
                // reach it.
                val targets = arrayOf(surfaceHolder.surface, focusController.surface).asList()
                val outputs = targets + imageReaderHolder.surface

                val captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                targets.forEach(captureRequestBuilder::addTarget)
                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                if (fpsRange != null) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(fpsRange.lower, fpsRange.upper))
                }
                this.captureRequestBuilder = captureRequestBuilder
                // captureSession is still null at this point, so setFlash only writes FLASH_MODE
                // into the new builder and skips resubmitting.
                setFlash(flashOn)

                this.captureSession = suspendCancellableCoroutine { continuation ->
                    cameraDevice.createCaptureSession(outputs, CaptureSessionCallback(continuation), handler)
                }

                // Starts the repeating preview; both partial and complete results go to
                // captureCallback.
                this.captureSession!!.setRepeatingRequest(this.captureRequestBuilder!!.build(), captureCallback, handler)
            }
        }
    }

    suspend fun stopPreview() {
        stateMutex.withLock {
            // Each field is nulled right after its object is closed, so a later startPreview sees
            // cameraDevice == null and rebuilds everything.
            cameraDevice?.close()
            cameraDevice = null
            captureRequestBuilder = null

            captureSession?.close()
            captureSession = null

            focusController?.close()
            focusController = null

            imageReaderHolder?.let { imageReaderHolder ->
                synchronized(imageReaderHolder) {
                    // Cancels the holder's scope, closes its reader, drops pending handler
                    // messages and quits its looper, all under the holder's monitor.
                    imageReaderHolder.scope.cancel()
                    imageReaderHolder.imageReader?.close()
                    imageReaderHolder.imageReader = null
                    imageReaderHolder.handler.removeCallbacksAndMessages(null)
                    imageReaderHolder.handler.looper.quitSafely()
                }
                this.imageReaderHolder = null
            }
        }
    }

    /**
     * Without a builder, this only records the value. With a builder, it rewrites FLASH_MODE and
     * resubmits the repeating request, which replaces the running one. A CameraAccessException
     * from resubmitting is caught and ignored.
     */
    fun setFlash(on: Boolean) {
        flashOn = on

        val captureRequestBuilder = captureRequestBuilder ?: return
        captureRequestBuilder.set(CaptureRequest.FLASH_MODE, if (on) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        try {
            captureSession?.setRepeatingRequest(captureRequestBuilder.build(), captureCallback, handler)
        } catch (e: CameraAccessException) {
        }
    }

    private val captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            updateFocusState(result)
        }

        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            updateFocusState(partialResult)
        }

        private fun updateFocusState(result: CaptureResult) {
            // Results can still arrive after stopPreview has cleared cameraDevice; those are
            // ignored.
            if (cameraDevice == null) {
                return
            }

            val afState = result.get(CaptureResult.CONTROL_AF_STATE)
            // mirror is false only when the AF state is present and equals PASSIVE_FOCUSED. A
            // missing state, or any other state such as PASSIVE_SCAN, sets it to true.
            focusController?.mirror = afState == null || CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED != afState
        }
    }
}
