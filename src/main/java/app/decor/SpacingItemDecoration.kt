package app.decor

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val height: Int, val inset: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    val paint = Paint().apply { this.color = color }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Left and right padding are used as canvas coordinates, which do not mirror in
        // right-to-left layouts.
        val paddingStart = parent.paddingLeft + inset
        val paddingEnd = parent.width - parent.paddingRight - inset

        // every child except the last one gets a divider below it
        for (i in 0..parent.childCount - 2) {
            // With zero or one child, the range 0..-2 or 0..-1 is empty and nothing is drawn.
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts at the child's bottom margin edge and extends height pixels down.
            val top = child.bottom + layoutParams.bottomMargin
            c.drawRect(
                paddingStart.toFloat(),
                top.toFloat(),
                paddingEnd.toFloat(),
                (top + height).toFloat(),
                paint
            )
        }
    }
}
