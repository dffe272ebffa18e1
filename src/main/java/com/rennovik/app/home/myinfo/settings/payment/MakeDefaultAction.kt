/*
 * Callback that PaymentAdapter.makeDefault runs on each item: it sets isDefault on the item whose
 * non-empty id equals targetId, clears it on any other flagged item, and redraws each changed row.
 */
package com.rennovik.app.home.myinfo.settings.payment

import com.rennovik.app.core.network.models.PaymentItem

class MakeDefaultAction(private val targetId:String?, private val owner: PaymentAdapter) : (PaymentItem?) -> Unit {
    override fun invoke(p1: PaymentItem?) {
        p1?.apply {
            if(id?.isNotEmpty() == true && id == targetId) {
                isDefault = true
                owner.notifyItemChanged(owner.getItems().indexOf(this))
            } else {
                // Only items already flagged are cleared, so rows that stay unchanged get no
                // redraw.
                if(isDefault == true) {
                    isDefault = false
                    owner.notifyItemChanged(owner.getItems().indexOf(this))
                }
            }
        }
    }
}
