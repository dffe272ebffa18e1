/*
 * Handles a quantity change on a reward cart row. A lower count is accepted at once. A higher or
 * equal count is checked against the per-user and total limits, using the sum over all cart
 * entries that share the item's uuid. An accepted change redraws the row and calls onChange with
 * false and the item type; a rejected one shows a toast and puts the old count back.
 */
package com.rennovik.app.list.adapter

import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToastResource

class RewardCountChangeHandler(
    private val adapter: RewardCartAdapter
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, count: Int) {
        val element = adapter.getItem(position)
        // With a null element the old count is taken as 1.
        val itemOriginalCount = element?.selectedRewardCount ?: 1
        // An unchanged count fails this test, so it goes through the limit checks.
        if (itemOriginalCount > count) {
            // 개수 감소
            element?.selectedRewardCount = count
            adapter.notifyItemChanged(position)
            adapter.onChange?.invoke(false, element?.type)
        } else {
            // 증가시 하나의 상품구성이 나타날수 있으므로 이에 대한 장바구니 개수를 추가하여 최대 주문개수를 넘어가는지 체크
            val sameUuidItems = adapter.getItems().filter { element?.uuid == it.uuid }
            // The sum is taken before the new count is written, so it holds the counts as they
            // were, including this row's old count. For example, rows of one uuid at 2 and 1 with
            // userLimit 3 give 3 >= 3, so neither row can go up.
            var sameUuidCount = 0
            sameUuidItems.map {
                sameUuidCount += it.selectedRewardCount
            }
            element?.run {
                // The new count is written first; each rejection below undoes it by restoring
                // itemOriginalCount.
                selectedRewardCount = count
            }
            if (element?.isLimited == true) {
                if (element.isUserLimited == true) {
                    if (sameUuidCount >= (element.userLimit ?: 0)) {
                        showToastResource(
                            adapter.context,
                            R.string.project_option_limit
                        )
                        element.selectedRewardCount = itemOriginalCount
                        return
                    }
                }
                // The remaining stock is limit minus backersCount, or 0 when limit is null, which
                // then rejects every increase. For example, limit 10 with 7 backers and a cart sum
                // of 3 gives 3 >= 3, so the increase is refused.
                if (sameUuidCount >= (element.limit?.let { it - element.backersCount } ?: 0)) {
                    showToastResource(
                        adapter.context,
                        R.string.project_option_total_limit
                    )
                    element.selectedRewardCount = itemOriginalCount
                    return
                }
            } else if (element?.isUserLimited == true) {
                if (sameUuidCount >= (element.userLimit ?: 0)) {
                    showToastResource(
                        adapter.context,
                        R.string.project_option_limit
                    )
                    element.selectedRewardCount = itemOriginalCount
                    return
                }
            }
            adapter.notifyItemChanged(position)
            adapter.onChange?.invoke(false, element?.type)
        }
    }
}
