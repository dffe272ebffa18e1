/*
 * Shows the user's backings as a paged list, narrowed by the state string in the fragment
 * arguments and by the filters held in the activity-scoped BackingTabViewModel. setUpData
 * registers the result launchers, builds the adapter and its footer, and wires the observers that
 * change the filters and then refresh the list. setUpUI attaches the adapter to the RecyclerView
 * and drives the footer's status from Paging load states. getDataFromNetwork pipes the view
 * model's paging flow into the adapter. setUpUI reads the lateinit loadStateAdapter, so setUpData
 * must run before it.
 */
package com.rennovik.app.home.backing

import app.adapter.LoadStateAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import backing.BackingListFragmentBase
import backing.BackingTabViewModel
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.discover.DiscoverDetailActivity
import com.rennovik.app.list.adapter.BackingAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.project.review.ReviewWriteActivity
import app.databinding.BackingListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BackingListFragment : BackingListFragmentBase<BackingListBinding>(R.layout.fragment_backing) {
    private val backingViewModel by viewModels<BackingListViewModel>()
    /**
     * Shared with the activity, so tab counters and filter text seen here are the same instances
     * other tabs observe.
     */
    private val projectViewModel by activityViewModels<BackingTabViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Nullable until setUpData builds it, which is why every use goes through a safe call.
     */
    private var backingAdapter: BackingAdapter? = null
    private lateinit var loadStateAdapter: LoadStateAdapter

    private lateinit var reviewLauncher: ActivityResultLauncher<ReviewElement>
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a new PagingData arrives, so only
            // the newest stream feeds the adapter.
            backingViewModel.backings.collectLatest {
                backingAdapter?.submitData(it)
            }
        }
    }

    override fun setUpData(bundle: Bundle?) {
        // AndroidX requires registration before the fragment is started, so both launchers are
        // created here rather than on demand.
        reviewLauncher =
            registerForActivityResult(ReviewWriteActivity.ReviewWriteContract()) {
                // Reloads after the review screen returns, whatever its result.
                backingAdapter?.refresh()
            }

        activityLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Unlike the review launcher, a cancelled screen leaves the list as it is.
                    backingAdapter?.refresh()
                }
            }

        val emptyMessage =
            RennovikApplication.appContext?.getString(R.string.empty_backing_project)
        val buttonMessage =
            getString(R.string.go_around)
        // The footer also serves as the empty-state view; this default version has a button that
        // opens DiscoverDetailActivity.
        loadStateAdapter =
            LoadStateAdapter(
                EmptyData(R.drawable.icon_file_reverse, emptyMessage, null, buttonMessage, null, -1, {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            DiscoverDetailActivity::class.java
                        )
                    )
                }, null)
            )
        // Rows start the review and generic screens through these launchers, so results come back
        // to the callbacks above.
        backingAdapter = BackingAdapter(requireActivity(), true).apply {
            this.reviewLauncher = this@BackingListFragment.reviewLauncher
            this.intentLauncher = this@BackingListFragment.activityLauncher
        }

        // The state both becomes the query keyword and picks which shared counter this tab tracks;
        // an unmatched value sets the keyword but no counter, and a missing argument sets neither.
        arguments?.getString("ExtraParameterState")?.let {
            backingViewModel.keyword = it
            when (it) {
                "ON_GOING" -> {
                    backingViewModel.setCountLiveData(projectViewModel.tertiaryIndex)
                }
                "FAILED" -> {
                    backingViewModel.setCountLiveData(projectViewModel.secondaryIndex)
                }
                "SUCCESS" -> {
                    backingViewModel.setCountLiveData(projectViewModel.primaryIndex)
                }
            }
        }

        // A new status filter swaps in the search-style empty view, which has no button, then
        // reloads from the first page.
        projectViewModel.primaryText.observe(this) {
            backingViewModel.status = it
            loadStateAdapter.setEmptyData(
                EmptyData(
                    R.drawable.icon_search_light,
                    RennovikApplication.appContext?.getString(R.string.empty_backing_search),
                    null, null, null, -1, {}, null
                )
            )
            backingAdapter?.refresh()
        }
        // A success marks the row in place instead of reloading, keeping scroll position; a
        // failure shows the server message only when one is present.
        backingViewModel.deleteResult.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val deleteId = it.data?.id
                var status: String? = null
                // peek reads loaded items without triggering page loads, so only rows already
                // fetched are searched; the loop stops at the first match.
                backingAdapter?.let { adapter ->
                    for (i in 0 until adapter.itemCount) {
                        if (adapter.peek(i)?.projectWarrantyId == deleteId) {
                            // The flag is set on the existing item object and notifyItemChanged
                            // redraws that single row.
                            adapter.peek(i)?.isDeleted = true
                            adapter.notifyItemChanged(i)
                            // The row's state is kept to decide which tab counter drops; if
                            // nothing matched it stays null and no counter changes, though the
                            // toast still shows.
                            status = adapter.peek(i)?.state
                            break
                        }
                    }
                }
                // Lower the counter of the tab that held the deleted backing
                when (status) {
                    "CHARGING", "PLEDGED" -> {
                        // Example: a PLEDGED backing with tertiaryIndex at 5 leaves it at 4; a
                        // null counter stays null because of the safe call.
                        projectViewModel.tertiaryIndex.value =
                            projectViewModel.tertiaryIndex.value?.minus(1)
                    }
                    "UNPAID", "PLEDGED_NOT_CHARGED", "DROPPED", "CANCELLED" -> {
                        projectViewModel.secondaryIndex.value =
                            projectViewModel.secondaryIndex.value?.minus(1)
                    }
                    "PAID" -> {
                        projectViewModel.primaryIndex.value =
                            projectViewModel.primaryIndex.value?.minus(1)
                    }
                }
                requireActivity().showToastResource(R.string.deleted_list)
            } else {
                it.message?.let { it1 -> requireActivity().showToast(it1) }
            }
        }
        // Max and min amount filters follow the same pattern: store the filter, show the
        // search-style empty view, reload.
        projectViewModel.tertiaryText.observe(this) {
            backingViewModel.setMaxAmount(it)
            loadStateAdapter.setEmptyData(
                EmptyData(
                    R.drawable.icon_search_light,
                    RennovikApplication.appContext?.getString(R.string.empty_backing_search),
                    null, null, null, -1, {}, null
                )
            )
            backingAdapter?.refresh()
        }
        projectViewModel.secondaryText.observe(this) {
            backingViewModel.setMinAmount(it)
            loadStateAdapter.setEmptyData(
                EmptyData(
                    R.drawable.icon_search_light,
                    RennovikApplication.appContext?.getString(R.string.empty_backing_search),
                    null, null, null, -1, {}, null
                )
            )
            backingAdapter?.refresh()
        }
        // Resets status, min and max filters together and restores the default empty view, whose
        // button here also pops the navigation back stack before opening DiscoverDetailActivity.
        projectViewModel.enabledFlag.observe(this) {
            backingViewModel.setMinAmount(null)
            backingViewModel.setMaxAmount(null)
            backingViewModel.status = null
            val emptyMessage =
                RennovikApplication.appContext?.getString(R.string.empty_backing_project)
            val buttonMessage =
                getString(R.string.go_around)
            loadStateAdapter.setEmptyData(EmptyData(R.drawable.icon_file_reverse, emptyMessage, null, buttonMessage, null, -1, {
                mainViewModel.navController.value?.popBackStack()
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        DiscoverDetailActivity::class.java
                    )
                )
            }, null))
            backingAdapter?.refresh()
        }
        // Only reloads; the selection itself is not passed to backingViewModel here.
        projectViewModel.selectedProject.observe(this) {
            backingAdapter?.refresh()
        }
    }

    override fun setUpUI() {
        (binding as BackingListBinding).setFragment(this)
        (binding as BackingListBinding).recyclerView.apply {
            // withLoadStateFooter wraps both adapters in one, so the footer always sits after the
            // list rows.
            adapter = backingAdapter?.withLoadStateFooter(loadStateAdapter)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        backingAdapter?.addLoadStateListener { combinedLoadState ->
            loadStateAdapter.loadState = combinedLoadState.refresh

            // Item count read when the listener fires decides between the empty, loading and more
            // states below.
            val size = backingAdapter?.itemCount ?: 0
            // Runs once neither append nor refresh is loading, which also stops the
            // pull-to-refresh spinner.
            if ((combinedLoadState.append is LoadState.NotLoading ||
                    combinedLoadState.append is LoadState.Error) &&
                (combinedLoadState.refresh is LoadState.NotLoading ||
                    combinedLoadState.refresh is LoadState.Error)
            ) {
                (binding as BackingListBinding).refreshLayout.isRefreshing = false
                // Example: the status was EMPTY and a new filter returns 10 rows, so the list
                // jumps to the top and the footer switches to MORE; later updates with MORE
                // already set skip the scroll.
                if (size > 0 && loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
                    (binding as BackingListBinding).recyclerView.scrollToPosition(0)
                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                } else if (size == 0) {
                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                }
            } else if (combinedLoadState.append is LoadState.Loading ||
                combinedLoadState.refresh is LoadState.Loading
            ) {
                // While the swipe spinner shows, the footer is left alone so two loading
                // indicators never appear together.
                if (!(binding as BackingListBinding).refreshLayout.isRefreshing) {
                    if (size > 0) {
                        loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                    } else {
                        // No rows yet, so the footer shows the loading state instead of a
                        // more-items hint.
                        loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                    }
                }
            }
        }
        // Only onCopyLink does anything: its string is passed to deleteBacking, whose outcome
        // reaches the deleteResult observer in setUpData; the remaining callbacks are empty.
        backingAdapter?.listener =
            object : BaseListAdapter2.ItemActionListener {
                override fun onCopyLink(email: String?) {
                    email?.let {
                        backingViewModel.deleteBacking(it)
                    }
                }

                override fun onShareLink(email: String?) {}
                override fun onStateChanged(rewardId: Int, value: String?) {}
                override fun onToggleChanged(email: String?, show: Boolean) {}
                override fun onCountChanged(email: String?, quantity: Int) {}
                override fun onProjectClicked(projectType: ProjectContentsElement?, share: Boolean) {}
                override fun onProjectLiked(projectType: ProjectContentsElement?, liked: Boolean) {}
                override fun onPositionSelected(position: Int) {}
                override fun onSaveState(bundle: Bundle?) {}
            }
        (binding as BackingListBinding).refreshLayout.setOnRefreshListener {
            // The spinner is cleared by the load-state listener once both refresh and append
            // settle.
            backingAdapter?.refresh()
        }
    }

    companion object {
        private const val fragmentIndex = 0
    }
}
