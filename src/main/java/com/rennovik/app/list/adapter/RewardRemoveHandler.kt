/*
 * Handles the remove button of a cart item. Depending on what else is in the cart, it either opens
 * a confirmation dialog or removes the item directly. A dialog with code 0 covers removing a
 * REGULAR item while the cart holds exactly one REGULAR item and at least one EXTRA item. A dialog
 * with code 1 covers removing a shipping REGULAR item when no other REGULAR item ships and a
 * shipping EXTRA item is selected. A direct removal tracks the element, deletes it, redraws the
 * list and calls onChange with true.
 */
package com.rennovik.app.list.adapter

import app.adapter.DialogOptionClickListener
import app.induce.ConfirmDialogBuilder
import com.rennovik.app.R
import com.rennovik.app.core.network.models.ProjectOptionElement

class RewardRemoveHandler(private val adapter: RewardCartAdapter) : (ProjectOptionElement) ->Unit {
    override fun invoke(element: ProjectOptionElement) {
        val regularProjectOptionExceptMine = element.type == "REGULAR"
        // True when the cart holds exactly one REGULAR item; it is counted over the whole list and
        // does not exclude the element.
        val anyOtherRegularProjectOptionExists = adapter.getItems().filter {
            it.type == "REGULAR"
        }.count() == 1

        val isAnyExtraProjectOptionExists = adapter.getItems().filter {
            it.type == "EXTRA"
        }.count() >= 1

        //선물구성이 1개 남은상태에서 추가구성이 1개이상 선택된상태에서 우측 삭제 X버튼을 누를때,
        if (regularProjectOptionExceptMine && anyOtherRegularProjectOptionExists && isAnyExtraProjectOptionExists) {
            // No item is removed on this path; what happens next rests with the dialog's
            // DialogOptionClickListener, given code 0.
            ConfirmDialogBuilder(adapter.context, null,
                adapter.context.getString(
                    R.string.alert_msg_selected_reward_all_remove,
                ),
                adapter.context.getString(R.string.confirm),
                adapter.context.getString(R.string.cancel),
                DialogOptionClickListener(adapter, element, 0), null, null, null, null, null, null)
        } else {
            /// 선물구성중 배송 선물구성을 삭제 할 경우 추가구성중에는 배송구성이 1개이상 포함 되어있을때,
            /// 해당 추가 구성중 배송 구성은 전부 삭제 처리 되므로 유저에게 안내해준다.
            if(element.type == "REGULAR") {
                val isRequiredShippingRegularProjectOption = element.isRequireShipping == true
                // all() is true on an empty list, so this holds when no other REGULAR item exists;
                // an item with a null isRequireShipping makes it false.
                val otherRegularProjectOption = adapter.getItems().filter { it != element }.filter {
                    it.type == "REGULAR"
                }.all { it.isRequireShipping == false }
                val anySelectedShippingExtraProjectOptionExist = adapter.getItems().filter { it.type == "EXTRA" && it.isRequireShipping == true }.count() >= 1
                if(isRequiredShippingRegularProjectOption && otherRegularProjectOption && anySelectedShippingExtraProjectOptionExist) {
                    ConfirmDialogBuilder(adapter.context, null,
                        adapter.context.getString(
                            R.string.alert_msg_selected_reward_no_shipping_reward_remove
                        ),
                        adapter.context.getString(R.string.confirm),
                        adapter.context.getString(R.string.cancel),
                        DialogOptionClickListener(adapter, element, 1), null, null, null, null, null, null)
                        // Returning here leaves the removal to the dialog, whose listener gets
                        // code 1.
                        return
                }
            }

            // The element is passed to trackDeletedRewards before it leaves the list.
            adapter.trackDeletedRewards(arrayListOf(element))
            // removeIf compares with equals, so every entry equal to the element is removed, not
            // only one.
            adapter.getItems().removeIf { it == element }
            // The list is redrawn even when no items remain. onChange still fires with true.
            adapter.notifyDataSetChanged()
            adapter.onChange?.invoke(true, element.type)
        }
    }
}
