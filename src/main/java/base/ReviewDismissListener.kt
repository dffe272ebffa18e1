package base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ReviewModifyResponse
import com.rennovik.app.project.review.ReviewWriteActivity

/**
 * Closes the review form once its result dialog is dismissed, handing the saved review back to the
 * caller. kind 0 follows a modification and 1 a new review.
 */
class ReviewDismissListener(
    private val response: NetworkResponse<ReviewModifyResponse>,
    private val activity: ReviewWriteActivity,
    private val kind: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val review = response.data?.body?.result
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("ExtraParameterReview", review))
        activity.finish()
    }
}
