/*
 * Shows a paged list of pledge notification rows, each with a checkbox, and sends each toggle to
 * the server through the view model. In loadData, pages from the view model's flow are collected
 * into the adapter. setUpUI wires pull-to-refresh, a reload when an update yields no body, a
 * scroll to the top after each finished refresh, and the empty-state view. On a toggle, the
 * adapter callback first edits the matching loaded row in place and then builds the update
 * request.
 */
package com.rennovik.app.home.myinfo.settings.notification

import app.adapter.WarrantNotificationAdapter
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.network.models.PledgeNotificationElement
import com.rennovik.app.core.network.request.PledgeNotificationRequest
import com.rennovik.app.utils.PagingHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notification.PledgeNotificationActivityBase
import app.databinding.RecyclerBaseBinding2

/**
 * 펀딩리워드배송 알림설정 Activity
 */
class PledgeNotificationActivity : PledgeNotificationActivityBase<RecyclerBaseBinding2>(
    R.layout.activity_pledge_notification
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: PledgeNotificationViewModel by viewModels()
    private val emptyDataHelper: PagingHelper<PledgeNotificationElement> = PagingHelper()
    /**
     * The callback receives the row id and the new checkbox state. Editing the loaded item keeps
     * the row's state without waiting for a reload.
     */
    private val adapter: WarrantNotificationAdapter = WarrantNotificationAdapter { id, isChecked ->
        /**
         * edit list
         */
        for (i in 0 until adapter.itemCount) {
            // peek reads an already loaded item without triggering any page load.
            val data = adapter.peek(i)
            if (data != null && data.id == id) {
                data.apply {
                    // Muted is the inverse of checked: checking a row sets isEmailMuted to false.
                    isEmailMuted = !isChecked
                }
                break
            }
        }

        /**
         * update api
         */
        PledgeNotificationRequest().apply {
            // Both lists are replaced when null or empty, so the null-safe adds below always find
            // a list.
            if (enableProjectWarrantyIds.isNullOrEmpty()) {
                enableProjectWarrantyIds = arrayListOf()
            }
            if (disableProjectWarrantyIds.isNullOrEmpty()) {
                disableProjectWarrantyIds = arrayListOf()
            }
            // For example, checking id 7 puts 7 in the enable list and leaves the disable list
            // empty.
            if (isChecked) { // 체크박스 체크
                enableProjectWarrantyIds?.apply {
                    add(id)
                }
            } else { // 체크박스 해제
                disableProjectWarrantyIds?.apply {
                    add(id)
                }
            }
            // Every toggle sends its own request that carries only this one id.
            viewModel.putNotificationSetting(this)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun getToolbarTitle(): String = getString(R.string.title_pledge_notification_setting)

    override fun loadData() {
        lifecycleScope.launch {
            // collectLatest cancels work on the previous PagingData as soon as a newer one
            // arrives.
            viewModel.pagingData.collectLatest {
                adapter.submitData(it)
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun setUpUI() {
        /**
         * 일반 LinearLayoutManager
         */
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // A failed update comes with no body; the rows are reloaded to show the state the server kept.
        viewModel.resultEvent.observe(this) { if (it.data == null) adapter.refresh() }
        // Holds the previous refresh state, so the scroll happens only on a Loading to NotLoading
        // transition and not on every load-state update.
        var prevRefreshState: LoadState? = null
        adapter.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading &&
                prevRefreshState is LoadState.Loading
            ) {
                binding.recyclerView.scrollToPosition(0)
            }
            prevRefreshState = states.refresh
        }
        // Shows the gift image and title in white when the list has no rows.
        emptyDataHelper.setup(
            recyclerView = binding.recyclerView,
            adapter = adapter,
            emptyData = EmptyData(
                imageResId = R.drawable.icon_empty_gift,
                title = RennovikApplication.appContext?.getString(R.string.empty_backing_project),
                textColor = Color.WHITE
            ),
            refreshLayout = binding.refreshLayout,
            minItemCount = 0
        )
    }
}
