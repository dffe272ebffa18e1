/*
 * Shows one tab of the paged message list, picked by the "ExtraParameterTab" argument ("USER" or
 * "CREATOR"), and for creators adds a project filter spinner built from the unread-count response.
 * readArguments reads the tab, creates the paging adapter and copies the filter fields into the
 * view model. initViews wires the RecyclerView, the load-state footer and the listeners. bindViews
 * starts streaming pages into the adapter, and each onResume asks the adapter to reload.
 */
package com.rennovik.app.home.myinfo.message

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LoadStateAdapter
import app.adapter.MessageListAdapter
import app.databinding.MessageListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dependency.HiltMessageListFragmentBase
import app.dependency.ListToggleListener
import app.dependency.SettingsToggleListener
import app.transport.MultiCallback
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenHeight
import com.rennovik.app.core.extensions.getUserPreferences
import com.rennovik.app.core.extensions.syncPreferences
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.list.adapter.RennovikLoadState
import spinner.SpinnerItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageListFragment: HiltMessageListFragmentBase<MessageListBinding>(R.layout.fragment_message_list) {
    companion object {
        /**
         * Spinner position selected when its entries are filled in; position 0 is always the "all"
         * entry added first.
         */
        const val DEFAULT_INDEX = 0
    }

    // region [variables]
    lateinit var loadStateAdapter: LoadStateAdapter
    var tab: String? = null
    @JvmField var pagingAdapter: MessageListAdapter? = null
    @JvmField var projectFilter: String? = null
    val viewModel: MessageListViewModel by viewModels()
    // endregion

    // region [MessageListFragmentBase]
    override fun readArguments(bundle: Bundle?) {
        // The argument is read from the fragment's arguments, not from the bundle parameter.
        tab = arguments?.getString("ExtraParameterTab")

        syncPreferences(requireActivity())
        pagingAdapter = MessageListAdapter(requireActivity(), tab)

        // Creator tab: fill the project filter spinner from the unread counts
        if (tab == "CREATOR") {
            // The observer is tied to the fragment's own lifecycle, so it stops when the fragment
            // is destroyed; nothing happens when the status is not SUCCESS.
            viewModel.getUnReadCount().observe(
                this,
                Observer {
                    val res = it
                    if (res.status == NetworkResponse.Status.SUCCESS) {
                        val filters = arrayListOf<SpinnerItem>()
                        filters.add(SpinnerItem(key = "all", value = "모든 프로젝트"))
                        val body = res.data?.body
                        // Each creator project becomes one entry keyed by its id after the "all"
                        // entry, so three projects give four entries; a null body, result or
                        // project list leaves only "all".
                        body?.result?.asCreator?.projects?.forEach { project ->
                            filters.add(SpinnerItem(key = project.id, value = project.title))
                        }

                        val adapter = ArrayAdapter(
                            requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            filters
                        )
                        binding.filterSpinner.adapter = adapter
                        binding.filterSpinner.tag = MessageFragment::class.java.simpleName
                        binding.filterSpinner.setSelection(DEFAULT_INDEX)
                        binding.filterSpinner.onItemSelectedListener =
                            CategorySpinnerListener(this, filters)
                    }
                }
            )
        }
        // Runs last, so the view model receives the tab read above.
        syncViewModel()
    }

    override fun initViews() {
        binding.setFragment(this)
        val data = EmptyData(
            imageResId = R.drawable.icon_chat,
            title = RennovikApplication.appContext?.getString(R.string.empty_message_title),
            textColor = requireContext().getScreenHeight() - requireContext().dpToPx(300f),
            onClick = {}
        )
        loadStateAdapter = LoadStateAdapter(data)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            // withLoadStateFooter returns a ConcatAdapter, so the RecyclerView's item count below
            // includes the footer's rows as well as the messages.
            adapter = pagingAdapter?.withLoadStateFooter(loadStateAdapter)
            itemAnimator = null
        }
        // The footer status is chosen from the item count: more than one row means there are
        // messages (MORE), exactly one means only the footer (EMPTY), and zero leaves it
        // unchanged.
        pagingAdapter?.addLoadStateListener {
            loadStateAdapter.loadState = it.refresh
            val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
            when (it.append) {
                is LoadState.Error, is LoadState.NotLoading -> {
                    when (it.refresh) {
                        is LoadState.Error, is LoadState.NotLoading -> {
                            binding.refreshLayout.isRefreshing = false

                            if (itemCount > 1) {
                                // The list scrolls to the top only when the status first turns
                                // MORE. For example, if a refresh ends with 20 messages plus the
                                // footer (21 rows), it scrolls and sets MORE, and later appends
                                // that finish keep MORE without scrolling.
                                if (loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
                                    binding.recyclerView.scrollToPosition(0)
                                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                                }
                            } else if (itemCount == 1) {
                                loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                            }
                        }
                        is LoadState.Loading -> {
                            // While the swipe-refresh spinner is showing, the footer status is
                            // left as it is.
                            if (!binding.refreshLayout.isRefreshing) {
                                if (itemCount > 1) {
                                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                                } else {
                                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                                }
                            }
                        }
                    }
                }
                is LoadState.Loading -> {
                    if (!binding.refreshLayout.isRefreshing) {
                        if (itemCount > 1) {
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                        } else {
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                        }
                    }
                }
            }
        }
        if (tab == "USER") {
            with(binding) {
                frameLayout.visibility = View.GONE
                checkBox.visibility = View.GONE
            }
        }
        binding.refreshLayout.setOnRefreshListener(MultiCallback(this@MessageListFragment))
        binding.checkBoxAll.setOnCheckedChangeListener(creatorCheckListener)
        binding.checkBox.setOnCheckedChangeListener(receivedCheckListener)
    }

    override fun bindViews() {
        if (tab == "CREATOR") {
            viewModel.getMessageCount()
        }
        // Creators get pages only when the stored IS_CREATOR preference is true, which defaults to
        // false; otherwise only the message count is requested.
        if (tab == "USER" ||
            (tab == "CREATOR" && requireActivity().getUserPreferences().getBoolean("IS_CREATOR", false))
        ) {
            lifecycleScope.launch {
                // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
                viewModel.messages.collectLatest { pagingData ->
                    pagingAdapter?.submitData(pagingData)
                }
            }
        }
    }
    // endregion

    // region [Fragment]
    override fun onResume() {
        super.onResume()
        // Reloads the list every time the fragment resumes, including the first time it is shown.
        pagingAdapter?.refresh()
    }
    // endregion

    // region [Designer Spinner filter]
    var filterType : String = "ALL"
    /**
     * Copies tab, filterType and projectFilter into the view model. Changing either of the filter
     * fields does not reach the view model until this runs again.
     */
    fun syncViewModel() {
        viewModel.filterKey = tab
        viewModel.sortField = filterType
        viewModel.filterValue = projectFilter
    }

    // endregion

    // region [CheckListener]
    private val creatorCheckListener: CompoundButton.OnCheckedChangeListener = SettingsToggleListener(this)
    /**
     * Both listeners are built when the fragment is constructed, so they already exist when
     * initViews attaches them.
     */
    private val receivedCheckListener: CompoundButton.OnCheckedChangeListener = ListToggleListener(this)
    // endregion
}
