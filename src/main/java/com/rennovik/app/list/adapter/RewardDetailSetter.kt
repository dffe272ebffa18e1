package com.rennovik.app.list.adapter

/**
 * Stores the given OptionDetailAdapter as the RewardListAdapter's detailAdapter and replaces any
 * earlier one.
 */
class RewardDetailSetter(private val adapter: RewardListAdapter) : (OptionDetailAdapter) -> Unit {
    override fun invoke(detailAdapter: OptionDetailAdapter) {
        adapter.detailAdapter = detailAdapter
    }
}
