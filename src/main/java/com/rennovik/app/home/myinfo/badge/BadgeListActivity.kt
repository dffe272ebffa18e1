/*
 * Shows a user's badges in a paged three-column grid. The user is taken from the intent's
 * permalink extra, or else from the saved permalink. A ConcatAdapter stacks a header, the badge
 * pages and a footer. setUpData builds the adapters and the login launcher, setUpObserver either
 * starts login or sets the view model's permalink and feeds badge menu results into the header,
 * and initListeners wires the grid and pull-to-refresh. getDataFromNetwork restarts the paging
 * collection each time it runs. When the viewed permalink equals the saved one, the rate request,
 * the options menu and badge taps are enabled.
 */
package com.rennovik.app.home.myinfo.badge

import android.os.Bundle
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.app.R
import app.adapter.BadgeBottomListLoadStateAdapter
import app.adapter.BadgeHeaderLoadStateAdapter
import app.adapter.BadgeListAdapter
import badge.HiltBadgeActivity
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.getSavedPermalink
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.BadgeElement
import com.rennovik.app.core.network.models.BadgeMenuElement
import com.rennovik.app.core.network.models.BadgeMenuResponse
import app.databinding.RefreshListBinding3
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment
import app.dispatch2.DispatchingListener
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.PagingHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BadgeListActivity : HiltBadgeActivity<RefreshListBinding3>(
    R.layout.activity_badge_list
) {
    val viewModel: BadgeViewModel by viewModels()
    /**
     * Null when neither the intent extra nor the saved permalink is non-empty; getDataFromNetwork
     * does nothing and setUpObserver launches sign-in in that case.
     */
    var ownerPermalink: String? = null
    var badgeAdapter: BadgeListAdapter? = null
    private var headerAdapter: BadgeHeaderLoadStateAdapter? = null
    private var footerAdapter: BadgeBottomListLoadStateAdapter? = null
    private var concatAdapter: ConcatAdapter? = null
    var badgeMenu: BadgeMenuElement? = null
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Holds the running collection of badgePages so the next getDataFromNetwork call (refresh or
     * login result) cancels it first, keeping a single collector.
     */
    private var badgePagesJob: Job? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; without this every
     * reload would stack another footer toggler on the adapter.
     */
    private var footerLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val pagingHelper = PagingHelper<BadgeElement>()
    /**
     * Three columns; the spanSizeLookup set in initListeners widens header, footer and non-badge
     * rows to the full row.
     */
    private val layoutManager = GridLayoutManager(this, 3)
    override fun getDataFromNetwork() {
        if (ownerPermalink.isNullOrEmpty()) return

        viewModel.userPermalink = ownerPermalink
        badgePagesJob?.cancel()
        // Own badges request rate information. For another user the header is marked empty, and it
        // is only filled when badgeMenuResult succeeds with a non-null result.
        if (ownerPermalink == getSavedPermalink(this)) {
            viewModel.getBadgeRateInformation()
        } else {
            headerAdapter?.isEmpty = true
            headerAdapter?.notifyDataSetChanged()
            concatAdapter?.notifyDataSetChanged()
        }
        badgePagesJob = lifecycleScope.launch {
            footerLoadStateListener?.let { badgeAdapter?.removeLoadStateListener(it) }
            val listener: (CombinedLoadStates) -> Unit = { loadState ->
                val footer = footerAdapter
                if (footer != null) {
                    // The footer is only shown while nothing is loading
                    val loadingHeader =
                        (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading)

                    // Loading on refresh or append hides the footer; when both are idle or
                    // finished it is added after the badges again.
                    if (loadingHeader) {
                        concatAdapter?.removeAdapter(footer)
                    } else {
                        concatAdapter?.addAdapter(footer)
                    }
                }
            }
            footerLoadStateListener = listener
            badgeAdapter?.addLoadStateListener(listener)

            // Progress from initListeners is hidden on the first page emission; collectLatest
            // drops an unfinished submitData when a newer PagingData arrives.
            viewModel.badgePages.collectLatest { value ->
                hideProgress()
                binding.rvBadge.isVisible = true
                badgeAdapter?.submitData(value)
            }


        }
        // A badge id extra opens its detail sheet whenever this method runs, including after each
        // pull-to-refresh, whatever user is viewed.
        if (intent.getStringExtra("ExtraParameterBadgeId") != null) {
            val badgeId = intent.getStringExtra("ExtraParameterBadgeId");
            val bottomSheet =
                BadgeDetailBottomSheetFragment.newInstance(badgeId = badgeId)
            bottomSheet.show(
                supportFragmentManager,
                BadgeDetailBottomSheetFragment::class.java.simpleName
            )
        }
    }

    override fun getToolbarTitle() = getString(R.string.badge)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The badge menu appears only on the viewer's own list, and its clicks go through
        // DispatchingListener.
        if (!ownerPermalink.isNullOrEmpty() && ownerPermalink == getSavedPermalink(this)) {
            menuInflater.inflate(R.menu.badge, menu)
            toolbar?.setOnMenuItemClickListener(DispatchingListener(this@BadgeListActivity))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsEvents.trackerInstance.trackScreenView("Badge",
                properties = AnalyticsEvents.trackerInstance.createScreenProperties().apply {
                    put("is_owner", ownerPermalink == getSavedPermalink(this@BadgeListActivity))
                    put("owner_user_permalink", ownerPermalink)
                })

    }

    override fun setUpData(savedInstanceState: Bundle?) {
        // The intent extra wins; an empty extra falls back to the saved permalink, and both empty
        // gives null.
        ownerPermalink = if (intent.getStringExtra("ExtraParameterPermalink").isNullOrEmpty()) {
            if (getSavedPermalink(this).isNullOrEmpty()) {
                null
            } else {
                getSavedPermalink(this)
            }
        } else {
            intent.getStringExtra("ExtraParameterPermalink")
        }
        badgeAdapter = BadgeListAdapter(this, ::showBadgeDetailBottomFragment, ownerPermalink)
        headerAdapter = BadgeHeaderLoadStateAdapter()

        footerAdapter = BadgeBottomListLoadStateAdapter()

        // Order matters to getSpanSize: position 0 is the header, then the badges, and itemCount +
        // 1 is the footer.
        concatAdapter = ConcatAdapter(headerAdapter!!, badgeAdapter!!, footerAdapter!!)

        // After sign-in the permalink is derived again the same way. If it is still empty (for
        // example sign-in gave none), the activity closes; otherwise the adapter gets the new
        // owner and loading restarts.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) {
            ownerPermalink =
                    if (intent.getStringExtra("ExtraParameterPermalink").isNullOrEmpty()) {
                        if (getSavedPermalink(this).isNullOrEmpty()) {
                            null
                        } else {
                            getSavedPermalink(this)
                        }
                    } else {
                        intent.getStringExtra("ExtraParameterPermalink")
                    }

            if (ownerPermalink.isNullOrEmpty()) {
                finish()
            } else {
                badgeAdapter?.userPermalink = ownerPermalink
                badgeAdapter?.notifyDataSetChanged()
                getDataFromNetwork()
            }
        }
    }

    private fun showBadgeDetailBottomFragment(element: BadgeElement) {
        // Taps on another user's badges are ignored: no sheet and no analytics event.
        if (ownerPermalink.isNullOrEmpty() || ownerPermalink != getSavedPermalink(this)) return
        val bottomSheet =
                BadgeDetailBottomSheetFragment.newInstance(element)
        bottomSheet.show(supportFragmentManager, "BadgeListActivity")
        val id = element.uuid
        AnalyticsEvents.trackerInstance.trackEvent(eventName = "Clicked Badge",
            properties = AnalyticsEvents.trackerInstance.createBaseProperties("Browse").apply {
                put("owner_user_permalink", ownerPermalink)
                put("badge_id", id)
                put("screen_section", "badge_main")
            }, null)
    }

    override fun setUpObserver() {
        if (ownerPermalink.isNullOrEmpty()) {
            // Loading then continues from the login callback in setUpData, which calls
            // getDataFromNetwork.
            loginLauncher?.launch(LoginAction())
        } else {
            viewModel.userPermalink = ownerPermalink
        }

        viewModel.badgeMenuResult.observe(this, {
            when (it.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val repos: BadgeMenuResponse? = it.data
                    badgeMenu = repos?.body?.result

                    // A successful response with no result leaves the header as it was.
                    if (badgeMenu != null) {
                        headerAdapter?.isEmpty = false
                        headerAdapter?.badge = badgeMenu
                        headerAdapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        })
    }

    override fun initListeners() {
        showProgress()
        pagingHelper.setup(
            recyclerView = binding.rvBadge,
            adapter = badgeAdapter!!,
            emptyData = EmptyData(null, null, null, null, null, -1, {}, null),
            refreshLayout = binding.refreshLayout
        )

        binding.rvBadge.layoutManager = layoutManager
        binding.rvBadge.adapter = concatAdapter

        // Header and footer take the full row, badges one column each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example with 5 badges: position 0 and position 6 (5 + 1) span 3. Position 3 maps to
            // badge index 2 and spans 1 only when its view type is 1; any other type spans the
            // full row.
            override fun getSpanSize(position: Int): Int {
                try {
                    if (position == 0)
                        return 3
                    if (position == (badgeAdapter?.itemCount ?: 0) + 1)
                        return 3
                    return if (badgeAdapter?.getItemViewType(position - 1) == 1)
                        1
                    else
                        3
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Also reached after an exception, so a failing lookup falls back to a single
                // column.
                return 1
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads the paged source and also reruns getDataFromNetwork, which restarts
            // collection and the header request.
            badgeAdapter?.refresh()
            getDataFromNetwork()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
