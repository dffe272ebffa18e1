/*
 * A Runnable that carries one of two tasks, chosen by a kind code that each public constructor
 * fixes. Its arguments are stored untyped and cast back in run(). Kind 2 gives a view a rounded
 * background built from normal and pressed colour resources. Kind 3 copies a picked address into
 * the activity's address object and its input field, then posts further work to the UI thread.
 */
package app.task2

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import app.databinding.AddressPickBinding
import app.deeplink.ViewUtils
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity

class TaskRunnable private constructor(
    private val kind: Int,
    private val target: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?) :
    Runnable {

    // kind selects which of the bundled tasks run() performs
    constructor(activity: AddressPickActivity, roadAddress: String, oldAddress: String, postCode: String) : this(3, activity, roadAddress, oldAddress, postCode)
    /**
     * Kind 2: the radius is in dp and may be null, and the two colour resources may also be null.
     */
    constructor(cornerRadiusDp: Int?, view: View, normalColorRes: Int?, pressedColorRes: Int?) : this(2, cornerRadiusDp, view, normalColorRes, pressedColorRes)

    override fun run() {
        when (kind) {
            2 -> {
                val cornerRadiusDp   = target   as Int?
                val view            = secondArg as View
                val normalColorRes  = thirdArg  as Int?
                val pressedColorRes = fourthArg as Int?
                val context         = view.context
                // The radius is converted from dp to pixels; a null radius or context falls back
                // to half the view height, giving a pill shape. For example, a 40px-tall view gets
                // a 20px radius, and a view not yet laid out gets 0.
                val cornerRadiusPx  = cornerRadiusDp?.let {
                    context?.run { dpToPx(it.toFloat()).toFloat() }
                }
                val drawable = GradientDrawable().apply {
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
                    // Safe calls skip every assignment when address is null; zip fills both
                    // zipcode fields, and road fills both streetAddress and commonAddress.
                    activity.address?.areaCodeAddress = area
                    activity.address?.streetAddress = road
                    activity.address?.zipcode = zip
                    activity.address?.oldZipcode = zip
                    activity.address?.commonAddress = road
                    (activity.binding as AddressPickBinding).etAddress.setText(activity.address?.streetAddress)
                    activity.runOnUiThread(androidx.activity.e_2(activity))

                } catch (e: Exception) {
                    // Any failure in this block, such as the binding cast, is logged and not
                    // rethrown.
                    Log.e(activity.logTag, "Failed to fill address", e)
                }
            }

        }
    }
}
