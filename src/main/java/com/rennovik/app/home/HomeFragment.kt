package com.rennovik.app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentHomeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : FragmentBase<FragmentHomeBinding>(R.layout.fragment_home) {
    private val viewModel: HomeViewModel by viewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()
    private val statusViewModel: StatusViewModel by activityViewModels()

    /**
     * Stays false until the first resetTrackingEvent pass finishes, so scrolling before then logs
     * nothing.
     */
    private var trackingEnabled = false
    private var lastTrackedPosition = -1
    /**
     * Ad impressions are logged only while this set is non-null. It holds positions already
     * logged, so each position is logged at most once per reset.
     */
    private var trackedPositions: MutableSet<Int>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()

        lifecycleScope.launch {
            resetTrackingEvent()
        }
    }

    private fun initView() {
        with(binding) {
            adapter = HomeAdapter(findNavController())

            mPullToRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, android.R.color.black)
            mPullToRefresh.setOnRefreshListener {
                lifecycleScope.launch { viewModel.getProjectList(true) }
            }
            mRecyclerView.isItemSelected { recyclerView, view, position ->
                if (recyclerView.adapter == null) return@isItemSelected

                (
                    if (view.tag != null && view.tag is ProjectDataModel) {
                        view.tag as ProjectDataModel
                    } else {
                        recyclerView.adapter?.getItem(position)
                    }
                )?.let { data ->
                    if (position > lastTrackedPosition) {
                        lifecycleScope.launch {
                            viewModel.webLog(
                                mCid = WebLog.C_SINGLE,
                                mS = WebLog.S_CELLAR,
                                mE = WebLog.E_IMP,
                                mHid = data.i.toLong(),
                                mPos = position,
                                mAssetPath = data.assets?.image?.path,
                                mPid = data.p?.toString(),
                            )

                            val adView = view.findViewById<RecyclerView>(R.id.mAdsRecyclerView)
                            if (adView != null) {
                                // An ad row with no adapter or no items logs no ad impression.
                                if (adView.adapter == null ||
                                    (adView.adapter as? AdImagesAdapter)?.itemCount == 0
                                ) {
                                    return@launch
                                }

                                if (trackedPositions != null) {
                                    if (trackedPositions!!.contains(position)) {
                                        return@launch
                                    }
                                    trackedPositions!!.add(position)
                                    ((adView.adapter as? AdImagesAdapter)?.mList?.get(0) as? AdDataModel)?.let {
                                        webLogAd(position, it, adView)
                                    }
                                }
                            }
                        }
                        // Set right away, before the launched log runs, so repeated callbacks for
                        // the same position do not log it twice.
                        lastTrackedPosition = position
                    }
                }
            }

            mToolbar.setOnClickListener {
                lifecycleScope.launch {
                    delay(300)
                    // Without a token the login screen opens instead of the filter screen.
                    if (commonViewModel.token.value == null) {
                        findNavController().navigate(R.id.action_loading_to_login)
                        return@launch
                    }
                    findNavController().navigate(R.id.action_home_to_filterFunding)
                }
            }
            mFloatingActionButton.setOnSingleClickListener(lifecycleScope) {
                if (mRecyclerView.canScrollVertically(-1)) { // if not on top
                    mRecyclerView.smoothScrollToPosition(0)
                } else { // else on top -> scroll
                    mRecyclerView.smoothScrollToPosition(0)
                }
            }
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                @SuppressLint("RestrictedApi")
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    // dy != 0 skips callbacks with no vertical movement. The layout manager must
                    // be a LinearLayoutManager, or the cast throws.
                    if (dy != 0 && layoutManager != null && trackingEnabled) {
                        trackVisibleItems(this@HomeFragment, layoutManager as LinearLayoutManager)
                    }
                }
            })
        }
    }

    private fun initObserver() {
        viewModel.mItem.observe(viewLifecycleOwner) {
            if (binding.mPullToRefresh.isRefreshing) binding.mPullToRefresh.isRefreshing = false
            // While loading more, this observer does not resubmit the list.
            if (viewModel.status.value == ST_REQUEST_LOAD_MORE) return@observe

            (binding.mRecyclerView.adapter as? HomeAdapter)?.submitDataNotifyByDifferDiffUtils(HomeAdapter.ItemType.List(it))
        }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when(status) {
                ST_REQUEST_FILTER -> {
                    lifecycleScope.launch {
                        // Returns to the top, then reloads the list 100 ms later.
                        binding.mRecyclerView.shouldDisableAutoScrollToTopOnAdapterUpdate {
                            it.scrollToPosition(0)
                        }
                        delay(100)
                        viewModel.getProjectList(true)
                    }
                }
            }
        }
    }

    /**
     * Runs as a child of the given scope. After 500 ms it clears logged positions and tracks the
     * items now visible, then turns on scroll tracking. Exceptions go to Crashlytics and are not
     * rethrown.
     */
    private fun CoroutineScope.resetTrackingEvent() {
        launch {
            try {
                delay(500)
                trackedPositions?.clear()
                lastTrackedPosition = -1
                (binding.mRecyclerView.layoutManager as? LinearLayoutManager)?.let {
                    trackVisibleItems(this@HomeFragment, it)
                }
                trackingEnabled = true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
