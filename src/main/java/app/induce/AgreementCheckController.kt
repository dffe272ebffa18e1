package app.induce

import android.content.Context
import app.databinding.CheckBoxGroupBinding

/**
 * The sign-up agreement boxes. The second box checks or clears the five others; of those the age
 * (first), terms (fifth) and privacy (fourth) boxes are required, the third-party (sixth) and
 * marketing (third) boxes are not.
 */
class AgreementCheckController(@JvmField val container: CheckBoxGroupBinding, @JvmField val context: Context) {
    @JvmField val binding: CheckBoxGroupBinding = container
    /** The all-box's state, which the other boxes take on when it is clicked. */
    @JvmField var suppressNotify: Boolean = false
    @JvmField var listener: CheckStateListener? = null

    interface CheckStateListener {
        fun onStateChanged(checked: Boolean)
    }

    fun setListener(listener: CheckStateListener?) {
        this.listener = listener
    }

    val isMarketingChecked: Boolean
        get() = container.thirdCheckBox.isChecked

    val isRequiredChecked: Boolean
        get() = container.firstCheckBox.isChecked && container.fifthCheckBox.isChecked && container.fourthCheckBox.isChecked

    /** Run after a single box changed: the all-box follows the five, and the listener hears the required state. */
    fun updateAllChecked() {
        suppressNotify = isRequiredChecked && container.sixthCheckBox.isChecked && isMarketingChecked
        container.secondCheckBox.isChecked = suppressNotify
        listener?.onStateChanged(isRequiredChecked)
    }
}
