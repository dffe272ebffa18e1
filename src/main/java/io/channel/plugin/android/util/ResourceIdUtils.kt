package io.channel.plugin.android.util

import android.content.Context
import android.util.AttributeSet
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

object ResourceIdUtils {
    /**
     * The resource an attribute names in the attribute set (or the theme), as a color or
     * drawable id; null when it names none.
     */
    @JvmStatic
    fun getResourceId(context: Context, attrs: AttributeSet?, attr: Int): ResourceId? {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(attr))
        try {
            val resId = typedArray.getResourceId(0, 0)
            if (resId == 0) return null
            return when (context.resources.getResourceTypeName(resId)) {
                "color" -> ColorResourceId(resId)
                "drawable", "mipmap" -> DrawableResourceId(resId)
                else -> null
            }
        } finally {
            typedArray.recycle()
        }
    }
}
