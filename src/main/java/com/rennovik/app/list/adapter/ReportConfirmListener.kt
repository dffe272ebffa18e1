/*
 * Whatever button was pressed, since `which` is ignored, builds a ConfirmDialogBuilder in the
 * review row's context with the report-complete message and the confirm label, and leaves every
 * other argument null.
 */
package com.rennovik.app.list.adapter

import android.content.DialogInterface
import app.induce.ConfirmDialogBuilder
import com.rennovik.app.R

class ReportConfirmListener(private val holder: ProfileReviewAdapter.ReviewViewHolder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context = holder.context
        ConfirmDialogBuilder(context, null, context.getString(R.string.report_complete_message), context.getString(R.string.confirm), null, null, null, null, null, null, null, null)
    }
}
