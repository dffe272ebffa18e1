/*
 * Draws a 1 dp divider in R.color.gray_20 under every visible child of a RecyclerView, including
 * the last child. Each divider is inset 16 dp plus the parent's padding on both sides. The paint
 * and the height are computed once from the context, and onDrawOver paints the dividers above the
 * children on each frame.
 */
package app.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import androidx.core.content.ContextCompat

class CommunityDividerItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.gray_20)
    }
    val dividerHeight = context.dpToPx(1f)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val paddingStart = parent.paddingLeft + context.dpToPx(16f)
        val paddingEnd = parent.width - parent.paddingRight - context.dpToPx(16f)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts at the child's bottom edge plus its bottom margin, so it covers
            // the first pixels below that margin.
            val top = child.bottom + layoutParams.bottomMargin
            c.drawRect(
                paddingStart.toFloat(),
                top.toFloat(),
                paddingEnd.toFloat(),
                (top + dividerHeight).toFloat(),
                paint
            )
        }
    }
}
