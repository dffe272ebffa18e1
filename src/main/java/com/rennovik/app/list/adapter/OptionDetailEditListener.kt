/*
 * Writes the chosen string into select of the ProjectWarrantyElement at the given adapter
 * position; a null item is skipped, and a non-null item of another type makes the cast throw.
 */
package com.rennovik.app.list.adapter

import com.rennovik.app.core.network.models.ProjectWarrantyElement

class OptionDetailEditListener(private val adapter: OptionDetailAdapter) : (Int, String) -> Unit {
    override fun invoke(position: Int, select: String) {
        (adapter.getItem(position) as ProjectWarrantyElement?)?.select = select
    }
}
