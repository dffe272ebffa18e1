/*
 * Orders shortcuts ascending by sortOrder via compareValues, so a null sortOrder sorts first.
 */
package com.rennovik.app.home

import com.rennovik.app.core.network.models.ShortcutElement
import java.util.Comparator

class ShortcutOrderComparator : Comparator<ShortcutElement> {
    override fun compare(o1: ShortcutElement, o2: ShortcutElement): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
