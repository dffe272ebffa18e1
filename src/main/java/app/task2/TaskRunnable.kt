package app.task2

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import app.databinding.AddressPickBinding
import app.deeplink.ViewUtils
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.util.Locale
import java.util.logging.Logger
import org.json.JSONObject
import runtime.EventInternal
import runtime.EventRecord
import scheduling.ScheduleTask
import scheduling.TransportRuntime
import transport.TransportCallback

/**
 * kind is fixed by whichever secondary constructor was used; the four argument slots are cast back
 * to that constructor's types in run(), so reordering constructor parameters breaks the casts.
 */
class TaskRunnable private constructor(
    private val kind: Int,
    private val target: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?) :
    Runnable {

    // kind selects which of the bundled tasks run() performs
    constructor(viewData: JSONObject, buttonText: String, predictor: EventPredictor, pathId: String) : this(0, viewData, buttonText, pathId, predictor)
    constructor(runtime: TransportRuntime?, event: EventRecord?, callback: TransportCallback?, internal: EventInternal?) : this(1, runtime, event, callback, internal)
    constructor(activity: AddressPickActivity, roadAddress: String, oldAddress: String, postCode: String) : this(3, activity, roadAddress, oldAddress, postCode)
    constructor(
        eventDispatcher: MediaSourceEventListener.EventDispatcher,
        eventListener: MediaSourceEventListener?,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaSourceEventListener.MediaLoadData?
    ) : this(4, eventDispatcher, eventListener, mediaPeriodId, mediaLoadData)
    constructor(cornerRadiusDp: Int?, view: View, normalColorRes: Int?, pressedColorRes: Int?) : this(2, cornerRadiusDp, view, normalColorRes, pressedColorRes)

    override fun run() {
        when (kind) {
            // Any failure in the prediction path is swallowed, so nothing is recorded or reported
            // for that view.
            0 -> try {
                val appContext = FacebookSdk.getApplicationContext()
                // Uses the SDK's app name, else the app label, else "" if lookup throws; the
                // result is lowercased with the default locale before being used as a feature.
                val appName = try {
                    val pkgName = FacebookSdk.getApplicationName()
                    if (pkgName != null) {
                        pkgName
                    } else {
                        val ai = appContext.getApplicationInfo()
                        val labelRes = ai.labelRes
                        if (labelRes == 0) ai.nonLocalizedLabel.toString() else appContext.getString(labelRes)
                    }
                } catch (_: Exception) {
                    ""
                }.lowercase(Locale.getDefault())

                val floatData = FBGraphUtil.extractFeatures(target as JSONObject, appName)
                val textFeature = FBGraphUtil.buildPredictionText(secondArg as String, (fourthArg as EventPredictor).data, appName)
                // The model runs only when feature extraction produced a vector.
                if (floatData != null) {
                    val result = ModelManager.predict(
                        ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                        arrayOf(floatData),
                        arrayOf(textFeature)
                    )
                    // Only the first prediction is used.
                    val code = result?.get(0)

                    code?.let {
                        EventStore.record(
                            path = thirdArg as String,
                            code = it
                        )

                        // "other" is still stored for the path but is never reported.
                        if (it != "other") {
                            EventPredictor.sink.report(
                                it,
                                secondArg,
                                floatData       // 特征向量
                            )
                        }
                    }
                }
            } catch (_: Exception) {
            }

            1 -> {
                val context = target as TransportRuntime
                val event  = secondArg as EventRecord
                val callback = thirdArg as TransportCallback
                val internal    = fourthArg as EventInternal
                val logger: Logger = TransportRuntime.logger
                try {
                    // Looks up the backend by the event's transport name. The callback completes
                    // with null once the task is queued on the executor, before it runs.
                    context.backendRegistry[event.transportName]?.let { backend ->
                        context.executor.execute(
                            ScheduleTask(
                                context, event,
                                backend.process(internal)))
                        callback.complete(null)
                    } ?: run {
                        val errorMsg = "Transport backend '%s' is not registered".format(event.transportName)
                        logger.warning(errorMsg)
                        callback.complete(IllegalArgumentException(errorMsg))
                    }
                } catch (exception: Exception) {
                    logger.warning("Error scheduling event " + exception.message)
                    callback.complete(exception)
                }
            }

            2 -> {
                val cornerRadiusDp   = target   as Int?
                val view            = secondArg as View
                val normalColorRes  = thirdArg  as Int?
                val pressedColorRes = fourthArg as Int?
                val context         = view.context
                // Converts dp to px only when a radius is given and the view has a context.
                val cornerRadiusPx  = cornerRadiusDp?.let {
                    context?.run { dpToPx(it).toFloat() }
                }
                val drawable = GradientDrawable().apply {
                    // Without a radius, half the height gives pill ends, e.g. 48px tall → 24px
                    // radius. A view not laid out yet has height 0, which gives square corners.
                    cornerRadius = cornerRadiusPx ?: (view.height / 2).toFloat()
                    setColor(ViewUtils.createColorStateList(normalColorRes, pressedColorRes))
                }
                view.background = drawable
                view.measuredHeightAndState
            }

            3 -> {
                val activity = target as AddressPickActivity
                val road = secondArg as String
                val area = thirdArg as String
                val zip = fourthArg as String
                try {
                    Log.e(activity.logTag, "$road $area $zip")
                    // road fills both street and common address, and zip fills both zipcode and
                    // oldZipcode.
                    activity.setAddress?.areaCodeAddress = area
                    activity.setAddress?.streetAddress = road
                    activity.setAddress?.zipcode = zip
                    activity.setAddress?.oldZipcode = zip
                    activity.setAddress?.commonAddress = road
                    (activity.getBinding() as AddressPickBinding).etAddress.setText(activity.setAddress?.streetAddress)
                    activity.runOnUiThread(androidx.activity.e_2(activity))

                } catch (_: Exception) {
                }
            }

            4 -> MediaSourceEventListener.EventDispatcher.h(
                target as MediaSourceEventListener.EventDispatcher,
                secondArg as MediaSourceEventListener?,
                thirdArg as MediaSource.MediaPeriodId?,
                fourthArg as MediaSourceEventListener.MediaLoadData?
            )
        }
    }
}
